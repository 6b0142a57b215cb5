/*
 * This runs when the countdown is subscribed, so start() fires before the first tick.
 */
package app.util

import rx.functions.Action0

/**
 * 订阅时通知计时开始.
 *
 * @see CountdownTimer.startCountdown
 */
internal class StartAction(private val listener: CountdownTimer.CountdownListener) : Action0 {
    override fun call() {
        listener.start()
    }
}
