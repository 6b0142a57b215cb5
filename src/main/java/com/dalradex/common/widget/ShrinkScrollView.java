/*
 * Slide-to-confirm control. It draws a horizontal track with a half-circle cap at its right end, a
 * round thumb with a lock bitmap, and a centred message that fades as the thumb moves right.
 * onMeasure derives trackLength from the measured width, and both onDraw and onTouchEvent depend
 * on it, so the geometry is only valid after measuring. Dragging sets thumbX. Releasing past three
 * fifths of the width animates the thumb to the end with slideAnimator; otherwise the listener
 * gets onCancel and animateThumb runs the thumb back to the start.
 */
package com.dalradex.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.resources.Color2;
import app.resources.DrawableIds;
import app.resources.StyleableAttrs;
import app.util.DensityUtil;

public class ShrinkScrollView extends View {
    private int trackHeight;
    private int trackColor;
    private int thumbColor;
    private int trackLength;

    private String message = "";
    private int textColor;
    private int textSize;

    private Paint arcPaint;
    private Paint thumbPaint;
    private Paint trackPaint;
    private Paint textPaint;
    private ValueAnimator returnAnimator;
    private ValueAnimator slideAnimator;

    /**
     * The thumb circle's radius doubles as the vertical centre line of the whole control.
     */
    int thumbRadius;
    private int trackHalfHeight;

    /**
     * thumbMinX is the leftmost thumb centre, equal to thumbRadius so the circle touches the left
     * edge. thumbX is the current centre and starts there.
     */
    int thumbMinX;
    int thumbX;
    private int touchDownX;
    private int touchDownY;
    private RectF trackRect;
    private Bitmap thumbBitmap;

    private int returnMode = 1;

    /**
     * When false, touches are not consumed and the track rectangle behind the thumb is not drawn,
     * though the cap, thumb and text still are.
     */
    boolean enabled = true;

    ScrollShrinkListener listener;

    public ShrinkScrollView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ShrinkScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Without attributes every dimension and colour keeps its default of 0.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ScrollShrinkView);
            this.trackHeight = a.getDimensionPixelSize(StyleableAttrs.ScrollShrinkView_trackHeight, DensityUtil.dpToPx(56.0F));
            this.trackColor = a.getColor(StyleableAttrs.ScrollShrinkView_trackColor, ResourcesCompat.getColor(getResources(), Color2.percent_30_translucent_black, null));
            this.thumbRadius = a.getDimensionPixelSize(StyleableAttrs.ScrollShrinkView_thumbCircleRadius, DensityUtil.dpToPx(30.0F));
            this.thumbColor = a.getColor(StyleableAttrs.ScrollShrinkView_thumbCircleColor, ResourcesCompat.getColor(getResources(), Color2.white, null));
            this.textColor = a.getColor(StyleableAttrs.ScrollShrinkView_messageTextColor, ResourcesCompat.getColor(getResources(), Color2.white, null));
            this.textSize = a.getDimensionPixelSize(StyleableAttrs.ScrollShrinkView_messageTextSize, DensityUtil.spToPx(16.0F, context));
            a.recycle();
        }

        // With the 56 dp default track height, trackHalfHeight is half of that pixel value, and it
        // sets the radius of the end cap.
        this.trackHalfHeight = this.trackHeight / 2;
        this.thumbMinX = this.thumbRadius;
        this.thumbX = this.thumbMinX;

        initPaints();
    }

    public void initPaints() {
        this.arcPaint = new Paint();
        this.arcPaint.setStyle(Paint.Style.FILL);
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setColor(this.trackColor);

        this.thumbPaint = new Paint();
        this.thumbPaint.setColor(this.thumbColor);
        this.thumbPaint.setAntiAlias(true);
        this.thumbPaint.setStyle(Paint.Style.FILL);

        this.trackPaint = new Paint();
        this.trackPaint.setColor(this.trackColor);
        this.thumbPaint.setAntiAlias(true);
        this.thumbPaint.setStyle(Paint.Style.FILL);

        this.textPaint = new Paint();
        this.textPaint.setColor(this.textColor);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(textSize);

        this.thumbBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.ic_lock);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (slideAnimator != null && slideAnimator.isRunning()) {
            slideAnimator.cancel();
        }

        if (returnAnimator != null && returnAnimator.isRunning()) {
            returnAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The arc's bounding square is centred on the end position thumbMinX + trackLength.
        // Drawing from -90 over 180 degrees gives only the right half, which rounds off the track
        // end.
        this.trackRect = new RectF(thumbMinX + trackLength - trackHalfHeight, thumbRadius - trackHeight / 2, thumbMinX + trackLength + trackHalfHeight, thumbRadius + trackHeight / 2);

        // The rectangle runs from the thumb to the end position, so the track behind the thumb
        // disappears as it slides right.
        if (enabled) {
            canvas.drawRect(this.thumbX, this.thumbRadius - this.trackHeight / 2, this.thumbMinX + this.trackLength, this.thumbRadius + this.trackHeight / 2, this.trackPaint);
        }

        canvas.drawArc(trackRect, -90, 180, true, arcPaint);

        canvas.drawCircle(this.thumbX, this.thumbRadius, this.thumbRadius, this.thumbPaint);

        Bitmap bitmap = Bitmap.createBitmap(this.thumbBitmap, 0, 0, this.thumbBitmap.getWidth(), this.thumbBitmap.getHeight(), null, true);
        canvas.drawBitmap(bitmap, this.thumbX - thumbBitmap.getWidth() / 2, Math.max(thumbRadius, trackHeight / 2) - thumbBitmap.getHeight() / 2, null);

        Rect textRect = new Rect();
        if (!TextUtils.isEmpty(message)) {
            this.textPaint.getTextBounds(this.message, 0, this.message.length(), textRect);

            // Alpha falls twice as fast as the thumb travels. With trackLength 242 and the thumb
            // moved 60 px, 60*255/242 gives 63 in integer arithmetic, doubled to 126, so alpha is
            // 129. Past about half the track it clamps to 0.
            if (thumbX - thumbMinX > 0) {
                int alpha = 255 - ((thumbX - thumbMinX) * 255 / trackLength) * 2;
                if (alpha > 0) {
                    textPaint.setAlpha(alpha);
                } else {
                    textPaint.setAlpha(0);
                }
            } else {
                textPaint.setAlpha(255);
            }
            // Centres the text horizontally and puts its baseline half the text height below the
            // vertical centre line.
            canvas.drawText(this.message, (getMeasuredWidth() - textRect.width()) / 2, Math.max(thumbRadius, trackHeight / 2) + textRect.height() / 2, this.textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With width 300, thumbRadius 30 and trackHalfHeight 28, trackLength is 242. The end
        // position is then 272, and the cap's right edge lands exactly on 300.
        this.trackLength = getMeasuredWidth() - thumbRadius - trackHalfHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled control pass touches on to its parent.
        if (!enabled) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // Moves within 30 px of the touch-down point on both axes are swallowed, so small
                // jitter does not move the thumb. The check is against where the finger went down,
                // not against the thumb.
                if (Math.abs(event.getX() - touchDownX) < 30 && Math.abs(event.getY() - touchDownY) < 30) {
                    return true;
                } else {
                    // The thumb follows the finger only strictly inside the track. Outside it, the
                    // thumb keeps its last position instead of clamping.
                    if (event.getX() < this.thumbMinX + this.trackLength && event.getX() > this.thumbMinX) {
                        this.thumbX = (int) event.getX();
                        invalidate();
                    }
                    return true;
                }
            }
            case MotionEvent.ACTION_UP: {
                // The left side equals thumbX and the right side equals the measured width times
                // 3/5. With width 300, a release with thumbX above 180 completes the slide.
                if (thumbX - thumbMinX + thumbRadius > (thumbRadius + trackLength + trackHalfHeight) * 3 / 5) {
                    // The 300 ms slide to the end is handed to the update and end listener objects
                    // built with this view.
                    ValueAnimator animator = slideAnimator = ValueAnimator.ofInt(thumbX, thumbMinX + trackLength);
                    animator.setDuration(300);
                    animator.addUpdateListener(new ShrinkScrollUpdateListener(this));
                    animator.addListener(new ShrinkScrollEndListener(this));
                    animator.start();
                } else {
                    if (listener != null) {
                        listener.onCancel();
                    }
                    // Below the threshold the listener is told first, then the thumb is animated
                    // back to thumbMinX over 500 ms.
                    animateThumb(thumbX, thumbMinX, returnMode);
                }
                break;
            }
            // Consuming the down event is what makes the later MOVE and UP events reach this view,
            // and the stored point is the origin for the 30 px check.
            case MotionEvent.ACTION_DOWN: {
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                break;
            }
        }
        return true;
    }

    public void setMessage(String message) {
        this.message = message;
        // postInvalidate lets the message be changed from a thread other than the UI thread.
        postInvalidate();
    }

    public void setScrollShrinkLisner(ScrollShrinkListener listener) {
        this.listener = listener;
    }

    public void animateThumb(int start, int end, int mode) {
        // A running return animation is cancelled first, so two animators never drive the thumb at
        // the same time.
        if (returnAnimator != null && returnAnimator.isRunning()) {
            returnAnimator.cancel();
        }
        returnAnimator = ValueAnimator.ofInt(start, end);
        returnAnimator.setDuration(500);
        returnAnimator.addUpdateListener(new ShrinkScrollAnimListener(this));
        returnAnimator.start();
    }

    /**
     * onCancel is raised from onTouchEvent when a release stays below the threshold.
     */
    public interface ScrollShrinkListener {
        void onFinish();

        void onCancel();
    }

}
