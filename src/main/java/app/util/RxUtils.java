/*
 * Puts RxJava click throttling and timed countdowns behind plain listener interfaces. The
 * subscribers are ThrottleClickObserver and CountdownObserver.
 */
package app.util;

import android.view.View;

import java.util.concurrent.TimeUnit;

public class RxUtils {

    /**
     * Once a click passes, further clicks within duration milliseconds are dropped.
     */
    public static void throttleClick(View view, long duration, ClickListener listener) {
        com.jakewharton.rxbinding.view.RxView.clicks(view)
                .throttleFirst(duration, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ThrottleClickObserver(listener));
    }

    /**
     * Emits 0, 1, 2 … on the main thread: first after delay seconds, then every interval seconds.
     * It completes after count values. Delay 0, interval 1 and count 3 tick 0, 1, 2 and then
     * finish. Unsubscribing the returned Subscription stops the ticks early.
     */
    public static rx.Subscription countdown(long delay, long interval, int count, CountdownListener listener) {
        return rx.Observable.interval(delay, interval, TimeUnit.SECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                .take(count)
                .subscribe(new CountdownObserver(listener));
    }

    public interface ClickListener {

        public void onClick();
    }

    public interface CountdownListener {

        public void onTick(long value);

        public void onFinish();
    }
}
