/*
 * Draws a fixed 270-degree arc and makes it spin by animating the whole view's rotation property
 * rather than the drawing, so onDraw is the same on every frame. startLoading creates the animator
 * once and reuses it on later starts. stopLoading cancels it and turns the view back upright, and
 * detaching from the window does the same. The measured size comes from setSize when one was
 * given, else a 22 dp default, and either is then bounded by the parent's measure spec.
 */
package com.dalradex.common.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.util.DensityUtil;

/**
 * 加载中的旋转圆弧。A three-quarter arc that turns once per 800 ms between startLoading and
 * stopLoading.
 */
public class CircleLoadingView extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int sizeWidth;
    private int sizeHeight;
    /**
     * Created lazily by the first startLoading and kept for later starts; null means loading was
     * never started.
     */
    private ObjectAnimator animator;

    public CircleLoadingView(Context context) {
        this(context, null);
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(DensityUtil.dp2px(1.5f, context));
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#9AACBE"));
    }

    /**
     * Size in dp, used when the layout params leave the size open.
     */
    public void setSize(int widthDp, int heightDp) {
        sizeWidth = DensityUtil.dp2px(widthDp, getContext());
        sizeHeight = DensityUtil.dp2px(heightDp, getContext());
        requestLayout();
    }

    public void startLoading() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).setDuration(800);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // Skipping start while the animator runs keeps a repeated startLoading from snapping the
        // spin back to 0 degrees.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
        }
        // cancel leaves the rotation wherever the spin had reached, so it is reset here to put the
        // arc's gap back at its drawn place.
        setRotation(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = DensityUtil.dp2px(22f, getContext());
        // resolveSize takes the spec's size under EXACTLY, keeps the wanted size under AT_MOST
        // only when it fits, and keeps it as is when unspecified; a setSize of 0 or less falls
        // back to the default.
        setMeasuredDimension(resolveSize(sizeWidth > 0 ? sizeWidth : defaultSize, widthMeasureSpec),
                resolveSize(sizeHeight > 0 ? sizeHeight : defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by a whole stroke width leaves
        // the stroke's outer edge half a stroke inside the view.
        float inset = arcPaint.getStrokeWidth();
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcRect, 0, 270, false, arcPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoading();
    }
}
