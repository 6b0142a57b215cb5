package com.dalradex.common.widget;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.text.format.DateUtils;
import android.util.AttributeSet;

/**
 * Run clock. Unlike android.widget.Chronometer it keeps ticking while the view is hidden or the
 * screen is off: ticking follows only start/stop, and each tick shows elapsedRealtime - base, so
 * the text catches up after any pause in ticks. Text is "MM:SS", or "H:MM:SS" from one hour on.
 */
public class BackgroundChronometer extends AppCompatTextView {

    private long base;
    boolean running;
    final Runnable tickRunnable = new ChronometerTicker(this);
    private OnTickListener onTickListener;

    public BackgroundChronometer(Context context) {
        super(context);
        init();
    }

    public BackgroundChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        base = SystemClock.elapsedRealtime();
        updateText(base);
    }

    /**
     * @param base elapsedRealtime at which the clock reads 0
     */
    public void setBase(long base) {
        this.base = base;
        updateText(SystemClock.elapsedRealtime());
    }

    public long getBase() {
        return base;
    }

    public void start() {
        if (!running) {
            running = true;
            updateText(SystemClock.elapsedRealtime());
            dispatchChronometerTick();
            postDelayed(tickRunnable, 1000);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(tickRunnable);
    }

    public void setOnChronometerTickListener(OnTickListener listener) {
        this.onTickListener = listener;
    }

    void updateText(long now) {
        long seconds = Math.max(0, (now - base) / 1000);
        setText(DateUtils.formatElapsedTime(seconds));
    }

    void dispatchChronometerTick() {
        if (onTickListener != null) {
            onTickListener.onTick(this);
        }
    }

    public interface OnTickListener {
        void onTick(BackgroundChronometer chronometer);
    }
}
