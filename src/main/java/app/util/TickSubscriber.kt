/*
 * Each countdown value goes to onTick. Both normal completion and errors are reported as
 * complete().
 */
package app.util

import rx.Observer

/**
 * 倒计时订阅器.
 *
 * @see CountdownTimer.startCountdown
 */
class TickSubscriber internal constructor(private val listener: CountdownTimer.CountdownListener) : Observer<Long?> {
    override fun onError(e: Throwable?) {
        listener.complete()
    }

    override fun onCompleted() {
        listener.complete()
    }

    override fun onNext(l: Long?) {
        // A null value is reported as 0 seconds.
        listener.onTick(l ?: 0L)
    }
}
