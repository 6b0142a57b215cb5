package app.util;

import android.view.View;

import java.util.concurrent.TimeUnit;

public class RxUtils {

    /**
     * duration is in milliseconds.
     */
    public static void throttleClick(View view, long duration, ClickListener listener) {
        e.f.a.a.a_2.a(view)
                .a(duration, TimeUnit.MILLISECONDS)
                .b(h.a.b.a_2.a())
                .a(new ThrottleClickObserver(listener));
    }

    /**
     * delay and interval are in seconds, unlike throttleClick; count is passed straight through.
     */
    public static h.p countdown(long delay, long interval, int count, CountdownListener listener) {
        return h.i.a(delay, interval, TimeUnit.SECONDS, h.a.b.a_2.a())
                .a(count)
                .a(new CountdownObserver(listener));
    }

    public interface ClickListener {

        public void onClick();
    }

    public interface CountdownListener {

        public void onTick(long value);

        public void onFinish();
    }
}
