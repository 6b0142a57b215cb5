/*
 * Ripple animation. While running, a main-looper Handler reposts WaveTicker every createInterval
 * ms, and each tick adds a Wave stamped with the current time. onDraw draws each live wave as a
 * circle centred in the view; its radius grows from initialRadius to maxRadius over liveDuration
 * and its alpha fades as it grows. Expired waves are removed, and the view redraws every 10 ms
 * while any remain. start begins the tick chain and stop ends it and clears the waves.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.resources.StyleableAttrs;
import app.util.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 波纹效果
 */
public class WaveView extends View {
    // 波纹颜色
    private int waveColor = 0xff00ff00;
    // 最大半径
    private float maxRadius;
    // 最大半径占最短边的比例
    private float maxRadiusRate = 1.0f;
    // 初始半径，从此半径开始变大
    private float initialRadius;
    // 每个波的创建时间间隔、单位、ms
    private long createInterval = 1000;
    // 波存在时间
    private long liveDuration = 2000;
    /**
     * True means maxRadius was given explicitly, so onSizeChanged must not replace it with a
     * size-based value.
     */
    private boolean maxRadiusSet;
    // 画笔
    private Paint wavePaint;
    // 波纹扩散插值器
    private Interpolator interpolator;
    /**
     * 波纹圈的绘制是依靠 Handler 不停的发送延迟的 Runnable。
     */
    private WaveTicker ticker;
    /**
     * Bound to the main looper, so ticks, and the wave list changes they make, run on the UI
     * thread.
     */
    private Handler handler;
    private long lastWaveTime;
    private boolean running;
    // 波纹集合
    private List<Wave> waves = new ArrayList<>();
    private float strokeWidth;

    public WaveView(Context context) {
        super(context, null);
        initAttributes(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.WaveView);
            initialRadius = a.getDimensionPixelSize(StyleableAttrs.WaveView_initialRadius, DensityUtil.dpToPx(44.0F));
            maxRadius = a.getDimensionPixelSize(StyleableAttrs.WaveView_maxRadius, DensityUtil.dpToPx(127.0F));
            liveDuration = a.getInteger(StyleableAttrs.WaveView_liveDuration, 2000);
            createInterval = a.getInteger(StyleableAttrs.WaveView_createInterval, 1000);
            maxRadiusRate = a.getFloat(StyleableAttrs.WaveView_maxRadiusRate, 1);
            waveColor = a.getColor(StyleableAttrs.WaveView_wave_color, 0xff00ff00);
            strokeWidth = a.getDimensionPixelSize(StyleableAttrs.WaveView_stroke_width, DensityUtil.dpToPx(4.0F));
            a.recycle();
        }

        // When attributes are present maxRadius always gets at least the 127 dp default, so only
        // attribute-less construction leaves it 0 and lets the size decide it.
        if (maxRadius != 0) {
            maxRadiusSet = true;
        }

        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setColor(waveColor); // 设置颜色

        interpolator = new LinearInterpolator();
        handler = new Handler(Looper.getMainLooper());
        ticker = new WaveTicker(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing every pending post and the running flag stops the tick chain when the view
        // leaves the window. The existing waves are left in the list.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        running = false;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 定时绘制波纹
        Iterator<Wave> iterator = waves.iterator();
        while (iterator.hasNext()) {
            Wave wave = iterator.next();
            float radius = wave.getRadius();
            // A wave is drawn only while its age is under liveDuration, so the fraction used for
            // its radius stays between 0 and 1.
            if (System.currentTimeMillis() - wave.startTime < liveDuration) {
                // 波纹还存活着
                wavePaint.setAlpha(wave.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, wavePaint);
            } else {
                // 已经消亡的波纹移除集合
                iterator.remove();
            }
        }

        // The redraw loop continues only while waves remain, so an empty list stops drawing until
        // addWave invalidates again.
        if (waves.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // With maxRadiusRate 1 and a 200 by 300 view, the shorter side 200 gives maxRadius 100. A
        // later setMaxRadiusRate only takes effect at the next size change, and only when no
        // explicit radius is set.
        if (!maxRadiusSet) {
            // 看最短边
            maxRadius = Math.min(w, h) * maxRadiusRate / 2.0f;
        }
    }

    public void setCreateInterval(long createInterval) {
        this.createInterval = createInterval;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    /**
     * A null interpolator falls back to linear, so the wave code can always call it.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setLiveDuration(long liveDuration) {
        this.liveDuration = liveDuration;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setStyle(Paint.Style style) {
        wavePaint.setStyle(style);
        // Stroke width is applied only here, so setWaveStrokewidth must be called before
        // setStyle(STROKE) to take effect.
        if (style == Paint.Style.STROKE) {
            // 如果是空心圆需要设置宽度
            wavePaint.setStrokeWidth(strokeWidth);
        }
    }

    public void setWaveStrokewidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * 一个波纹
     */
    private class Wave {
        private long startTime;

        Wave() {
            startTime = System.currentTimeMillis();
        }

        float getRadius() {
            // With liveDuration 2000, a linear interpolator, initialRadius 44 and maxRadius 127, a
            // wave aged 1000 ms has fraction 0.5 and radius 85.5.
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / liveDuration;
            float interpolation = interpolator.getInterpolation(percent);
            return initialRadius + interpolation * (maxRadius - initialRadius);
        }

        int getAlpha() {
            // Alpha comes from how far the radius has grown. For the 85.5 example the fraction is
            // 0.5, giving 255 - 127.5, which the cast truncates to 127.
            float percent = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            float interpolation = interpolator.getInterpolation(percent);
            return (int) (255 - interpolation * 255);
        }
    }

    /**
     * Static and holding only a weak reference, so a post still queued in the handler does not
     * keep the view reachable, and a run after the view is gone does nothing.
     */
    private static class WaveTicker implements Runnable {
        private WeakReference<WaveView> waveViewRef;

        public WaveTicker(WaveView waveView) {
            if (waveView != null) {
                waveViewRef = new WeakReference<>(waveView);
            }
        }

        @Override
        public void run() {
            if (waveViewRef == null) {
                return;
            }
            WaveView waveView = waveViewRef.get();
            if (waveView == null) {
                return;
            }
            waveView.tick();
        }
    }

    private void addWave() {
        // 是否间隔时间已到，可以刷新波纹了
        long now = System.currentTimeMillis();
        // lastWaveTime starts at 0, so the first tick always creates a wave. After that, ticks
        // arriving early are skipped.
        if (now - lastWaveTime < createInterval) {
            return;
        }

        Wave wave = new Wave();
        waves.add(wave);
        invalidate();

        // 记录创建时间
        lastWaveTime = now;
    }

    private void tick() {
        // Once running is false the ticker is not reposted, so stop or detaching ends the chain at
        // the next tick.
        if (!running) {
            return;
        }
        addWave();
        handler.postDelayed(ticker, createInterval);
    }

    public void stop() {
        handler.removeCallbacks(ticker);
        running = false;
        // Clearing the list and invalidating makes the next onDraw draw nothing and not schedule
        // more redraws.
        waves.clear();
        invalidate();
    }

    public void start() {
        // The running guard plus removing any queued ticker before posting keeps at most one tick
        // chain alive, even if start is called repeatedly.
        if (running) {
            return;
        }
        running = true;
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }
}
