package app.util

import rx.functions.Func1

/**
 * RxJava 中用的 map.
 *
 * 这边我们发的是0, 1, 2, ... 的数值序列，
 * 根据第几次来确定剩余的秒数.
 *
 * @see CountdownTimer.startCountdown
 */
internal class CountdownMapper(private val totalSeconds: Int) : Func1<Long, Long> {
    /**
     * Turns the tick index into remaining seconds. With 60, index 0 gives 60 and index 60 gives 0.
     */
    override fun call(t: Long): Long {
        return totalSeconds - t
    }
}
