package app.util

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription as Disposable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object CountdownTimer {

    /**
     * Holds only the latest countdown; a second start cancels the earlier one and then replaces
     * this reference.
     */
    private var timerSubscription: Disposable? = null

    /**
     * 开始计时.
     *
     * @param period 每隔多少秒触发一次
     * @param count 倒计时的起始数值
     * @param next 计时活动.
     */
    fun startCountdown(period: Long, count: Int, next: CountdownListener) {
        cancel()
        // interval emits 0 at once, then one value every period seconds. With count 60 it emits
        // 0..60, which is mapped to 60..0: 61 ticks, then complete().
        timerSubscription = Observable.interval(0L, period, TimeUnit.SECONDS)
                .take(count + 1) // 加1是为了让倒计时能够停留在0秒来
                .map(CountdownMapper(count))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(StartAction(next))
                .subscribe(TickSubscriber(next))
    }

    /**
     * 开始默认的计时方式。
     *
     * 每隔1秒触发一次，从60倒数到0。
     *
     * @param next 计时活动
     */
    fun startDefaultCountdown(next: CountdownListener) {
        // 61 ticks, one second apart, ending on 0 after 60 seconds.
        startCountdown(1, 60, next)
    }

    /** 取消计时. */
    fun cancel() {
        // Does nothing if no countdown was ever started or it has already ended.
        if (timerSubscription == null) {
            return
        }
        if (timerSubscription?.isUnsubscribed == false) {
            timerSubscription?.unsubscribe()
        }
    }

    interface CountdownListener {
        fun start()
        fun onTick(seconds: Long)
        fun complete()
    }
}
