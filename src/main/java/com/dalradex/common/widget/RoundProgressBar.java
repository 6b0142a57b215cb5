/*
 * Draws a grey full ring and, over it, a blue arc whose sweep is the progress share of 360
 * degrees, starting at 12 o'clock and running clockwise. setProgress stores the value and redraws
 * at once. setProgressAnimated instead runs a one-second decelerating animator from 0, whose
 * updates go to a RoundProgressUpdateListener built with this view. A running animator is
 * cancelled before any new value is applied and when the view leaves the window.
 */
package com.dalradex.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.util.DensityUtil;

/**
 * 圆环进度条，进度为百分比。A progress above 100 is kept but drawn as a full ring.
 */
public class RoundProgressBar extends View {

    private int progress;
    private ValueAnimator animator;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private final float ringWidth;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringWidth = DensityUtil.dp2px(6f, context);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#139AFF"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Animates from 0 to the new progress when animated is true, otherwise sets it at once.
     */
    public void setProgressAnimated(int progress, boolean animated) {
        // Cancelling first stops a running animation's updates from reaching the listener once the
        // new value is in place.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (!animated) {
            setProgress(progress);
            return;
        }
        // The animation always starts at 0, not at the current progress, so going from 80 to 90
        // sweeps up from an empty ring again.
        animator = ValueAnimator.ofInt(0, progress).setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new RoundProgressUpdateListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringWidth / 2;
        // The stroke is centred on the oval, so a half-width inset keeps the ring fully inside the
        // view; on a view that is not square the rect follows width and height separately and the
        // ring becomes an oval.
        ringRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(ringRect, 0, 360, false, ringPaint);
        // Example: progress 25 gives 360 * 25 / 100 = 90 degrees, from 12 to 3 o'clock; 150 is
        // capped at 100 and draws the full ring.
        canvas.drawArc(ringRect, -90, 360f * Math.min(progress, 100) / 100, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
