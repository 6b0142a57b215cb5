/*
 * A press-and-hold button: onTouchEvent only queues numbered messages on progressHandler, which is
 * built with this view, and onDraw paints a filled circle plus a white arc from the fields offset
 * and sweepAngle. This class reads sweepFilled, sweepAngle and offset but never writes them, so
 * their changes come from elsewhere in this package. From here the listener hears onStart on every
 * press and onCancel on a release before sweepFilled is set. Detaching from the window drops every
 * queued message.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.DensityUtil;

/**
 * 长按结束按钮：按住时外圈进度走满一圈才算完成，中途松开则退回。
 * Pressing grows the button by maxOffset and starts the sweep; letting go before the sweep is full
 * cancels and sweeps back. A full sweep reports onComplete, then sweeps back and reports onReset.
 */
public class CircleProgressButton extends View {

    int sweepAngle;
    int angleStep = 2;
    boolean sweepFilled;
    boolean sweepCleared = true;
    float offset;
    float maxOffset;
    boolean expandFinished;
    boolean shrinkFinished = true;
    OnProgressListener progressListener;
    /**
     * Every message this class queues goes to this one handler, which onDetachedFromWindow clears.
     */
    final CircleProgressHandler progressHandler = new CircleProgressHandler(this);

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float strokeWidth;

    public CircleProgressButton(Context context) {
        this(context, null);
    }

    public CircleProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxOffset = DensityUtil.dp2px(6f, context);
        strokeWidth = DensityUtil.dp2px(4f, context);
        circlePaint.setColor(Color.parseColor("#FF4040"));
        arcPaint.setColor(Color.WHITE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
    }

    public void setCircleProcessListener(OnProgressListener listener) {
        this.progressListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drops any 1 and 3 still queued from an earlier release before queuing 2 and 0,
                // so a quick release and press cannot let the old release's messages run after
                // this press.
                progressHandler.removeMessages(1);
                progressHandler.removeMessages(3);
                progressHandler.sendEmptyMessage(2);
                progressHandler.sendEmptyMessage(0);
                if (progressListener != null) {
                    progressListener.onStart();
                }
                // Returning true on down is what makes the view receive the later up or cancel
                // events of the same gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                progressHandler.removeMessages(2);
                progressHandler.sendEmptyMessage(3);
                // Once full, the handler is already sweeping back on its own.
                if (!sweepFilled) {
                    progressHandler.removeMessages(0);
                    progressHandler.sendEmptyMessage(1);
                    if (progressListener != null) {
                        progressListener.onCancel();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example with a 100 px square view, maxOffset 12 and strokeWidth 8: at offset 0 the
        // circle radius is 50 - 12 - 8 = 30; at offset 12 it is 42, the arc radius is 46 and the
        // stroke's outer edge reaches 50, the view's edge, so any offset up to maxOffset stays
        // inside the bounds.
        float radius = Math.min(cx, cy) - maxOffset - strokeWidth + offset;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        float arcRadius = radius + strokeWidth / 2;
        arcRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        // A start of -90 degrees is 12 o'clock, and a positive sweepAngle runs clockwise from
        // there.
        canvas.drawArc(arcRect, -90, sweepAngle, false, arcPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every queued message and callback, so none reaches the view after
        // it leaves the window.
        progressHandler.removeCallbacksAndMessages(null);
    }

    public interface OnProgressListener {
        void onStart();

        void onComplete();

        void onReset();

        void onCancel();
    }
}
