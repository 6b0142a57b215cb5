/*
 * Draws a vertically scrolling ruler of tick lines with optional labels and side texts, and lets
 * the user drag, fling and snap it to a tick. setScaleValues hands the values to a
 * VerticalRulerHelper and sizes the content. Each onDraw draws the ticks, and on the draw that
 * completes the helper's offset list the helper calls back onOffsetChanged to scroll to the
 * current value. A drag moves the Scroller at once, and a release either flings or snaps.
 * snapToScale asks the helper for the nearest tick, animates to it and reports the value. Every
 * new scroll starts from the Scroller's final Y.
 */
package com.dalradex.common.widget.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import app.util.DensityUtil;
import app.resources.StyleableAttrs;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直标尺
 * <br/>
 * 1.支持通过属性动态配置效果
 * <br/>
 * 2.支持刻度值右侧文字展示
 * <br/>
 * 3.支持刻度值格式化处理
 */
public class VerticalRulerView extends View implements OffsetListener {
    //线条间距
    private int scaleSpace;
    //长线条
    private int longLineColor;
    private int lineLength;
    /**
     * Thickness of each tick and the height of its rect; together with scaleSpace it sets the
     * pitch between tick tops, e.g. 8 + 2 = 10 px.
     */
    private int lineStrokeWidth;
    //动画生效时间
    private int scrollDuration = 250;
    //刻度值画笔
    private Paint scaleValuePaint;
    private int scaleValueColor;
    private int scaleValueTextSize;
    private int selectedValueColor;
    private int selectedValueTextSize;
    //刻度值间隔
    private int scaleValueInterval;
    //额外文字画笔
    private Paint extraPaint;
    private int extraTextSize;
    private int extraSelectedTextSize;
    private Paint linePaint;
    /**
     * Reset to 0 on each draw and advanced once per tick while labels are shown, so it equals the
     * loop index when read.
     */
    private int valueIndex = 0;
    /**
     * Distance from the first tick's top to the last tick's top, set by setScaleValues.
     */
    private int contentHeight;
    /**
     * -1 means not yet computed; onDraw fills it from contentHeight, the view height and the
     * margins.
     */
    private int maxScroll = -1;
    private float lastDragY = -1;
    private Rect lineRect;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * computeScroll snaps only if both flags are true when the Scroller reaches its final Y.
     * ACTION_DOWN and ACTION_MOVE clear isReleased, so a finger resting on the ruler prevents that
     * snap.
     */
    private boolean isReleased = false;
    private boolean isFlinging = false;
    private int minFlingVelocity;
    private int scaleUnit = 1;
    private boolean showScaleValue;
    /**
     * Added to each tick's top in drawScale, so the offsets sent to the helper include it; onDraw
     * reads it from the layout params.
     */
    private int marginTop = 0;
    private int marginBottom = 0;
    private ScaleFormatter scaleFormatter;
    private VerticalRulerHelper rulerHelper;
    private ScrollFinishListener scrollFinishListener;

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化，如果是正常的，需要把 xml 里面的属性做对应的处理，具体在 {@link StyleableAttrs}
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArr = context.obtainStyledAttributes(attrs, StyleableAttrs.VerticalRuler);
            scaleSpace = typedArr.getDimensionPixelSize(StyleableAttrs.VerticalRuler_vertical_scaleSpace, 8);
            lineLength = typedArr.getDimensionPixelSize(StyleableAttrs.VerticalRuler_vertical_lineLength, 50);
            lineStrokeWidth = typedArr.getDimensionPixelSize(StyleableAttrs.VerticalRuler_vertical_lineStrokeWidth, 2);
            longLineColor = typedArr.getColor(StyleableAttrs.VerticalRuler_vertical_longLineColor, Color.parseColor("#B39696BD"));
            scrollDuration = typedArr.getInteger(StyleableAttrs.VerticalRuler_vertical_scrollLocDuration, 250);
            showScaleValue = typedArr.getBoolean(StyleableAttrs.VerticalRuler_vertical_isShowScaleValue, false);
            // Text sizes are read as plain floats and passed through DensityUtil.sp2px before they
            // reach the paints.
            scaleValueTextSize = DensityUtil.sp2px(typedArr.getFloat(StyleableAttrs.VerticalRuler_vertical_scaleValueTextSize, 30), getContext());
            scaleValueColor = typedArr.getColor(StyleableAttrs.VerticalRuler_vertical_scaleValueColor, Color.parseColor("#B39696BD"));
            selectedValueTextSize = DensityUtil.sp2px(typedArr.getFloat(StyleableAttrs.VerticalRuler_vertical_selectedValueTextSize, 30), getContext());
            selectedValueColor = typedArr.getColor(StyleableAttrs.VerticalRuler_vertical_selectedValueColor, Color.parseColor("#B39696BD"));
            scaleValueInterval = typedArr.getDimensionPixelSize(StyleableAttrs.VerticalRuler_vertical_scaleValueInterval, 144);
            extraTextSize = DensityUtil.sp2px(typedArr.getFloat(StyleableAttrs.VerticalRuler_vertical_extraTextSize, 30), getContext());
            extraSelectedTextSize = DensityUtil.sp2px(typedArr.getFloat(StyleableAttrs.VerticalRuler_vertical_extraSelectedTextSize, 30), getContext());
            typedArr.recycle();
        }
        // The view passes itself as the listener, so the helper can call onOffsetChanged once the
        // offsets are complete.
        rulerHelper = new VerticalRulerHelper(this);
        scaleValuePaint = new Paint();
        scaleValuePaint.setAntiAlias(true);
        scaleValuePaint.setTextSize(scaleValueTextSize);
        scaleValuePaint.setColor(scaleValueColor);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "font/shandong.ttf");
        scaleValuePaint.setTypeface(font);

        extraPaint = new Paint();
        extraPaint.setAntiAlias(true);
        extraPaint.setTextSize(extraTextSize);
        extraPaint.setColor(scaleValueColor);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineStrokeWidth);
        linePaint.setStyle(Paint.Style.FILL);
        lineRect = new Rect();
        scroller = new Scroller(context);
        // Recycled in onDetachedFromWindow and obtained again in onAttachedToWindow.
        velocityTracker = VelocityTracker.obtain();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    private int getRectBottom() {
        return getMeasuredHeight();
    }

    private int getRectLeft() {
        return getMeasuredHeight() - lineLength;
    }

    /**
     * Moves the view to the Scroller's current Y on each frame while an animation runs. The
     * invalidate call makes the next frame run this again until computeScrollOffset returns false.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The last frame of a fling started by a release triggers the snap. snapToScale starts
            // a new animation from this final Y, and the scrollTo below still applies the fling's
            // end position first.
            if (scroller.getCurrY() == scroller.getFinalY() && isReleased && isFlinging) {
                isReleased = false;
                isFlinging = false;
                snapToScale();
            }
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
        super.computeScroll();
    }

    /**
     * 获取当前刻度值
     */
    public double getCurrentScaleValue() {
        return rulerHelper.getCurrentValue();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only with at least two values; a single value leaves the offsets empty and nothing
        // is drawn.
        if (rulerHelper.getMaxIndex() > 0) {
            // The parent has to supply MarginLayoutParams for this cast to succeed.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            // maxScroll starts at -1, so this runs on the first draw that has ticks. Later changes
            // of values or view size do not recompute it while both fields stay off -1.
            if (marginTop == -1 || maxScroll == -1) {
                if (params != null) {
                    // The top and bottom margins are what feed marginTop and marginBottom.
                    marginTop = params.topMargin;
                    marginBottom = params.bottomMargin;
                }
                // Example: contentHeight 200, height 800 and no margins give -600.
                maxScroll = contentHeight - getHeight() + marginTop + marginBottom;
                // Content offset that places a tick's line in the vertical center, e.g. 800 / 2 -
                // 2 / 2 = 399.
                rulerHelper.setScrollPadding(getHeight() / 2 - lineStrokeWidth / 2);
            }

            drawScale(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onTouchEvent uses the tracker without a null check, so a view attached again after a
        // detach needs a new one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float lastTouchY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event feeds the tracker so the velocity read on release covers the gesture; it is
        // cleared on release for the next one.
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any animation. After a fling, the zero-length startScroll moves the
                // Scroller's final position to where the fling stopped, so later scrolls, which
                // start from the final Y, begin there.
                scroller.forceFinished(true);
                if (isFlinging) {
                    scroller.startScroll(scroller.getCurrX(), scroller.getCurrY(), 0, 0, 0);
                }
                isReleased = false;
                isFlinging = false;
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // CANCEL is handled like UP, so an interrupted gesture still flings or snaps.
                isReleased = true;
                // 1000 will make velocityTracker run at pixels/second
                velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = velocityTracker.getYVelocity();
                if (Math.abs(yVelocity) >= minFlingVelocity) {
                    isFlinging = true;
                    int initialY = scroller.getCurrY();
                    int minY = rulerHelper.getScrollPadding();
                    int maxY = maxScroll + minY;
                    // Negated because moving the finger down lowers the scroll Y, and scaled to 20
                    // percent, e.g. 3000 px/s downward becomes -600.
                    int velocityY = (int) (-yVelocity * 0.2);
                    // The range lets the fling run past each end by the padding; the snap at the
                    // end of the fling pulls it back to the first or last tick.
                    scroller.fling(0, initialY, 0, velocityY, 0, 0, -minY, maxY);
                    invalidate();
                } else {
                    isFlinging = false;
                    // A slow release snaps at once instead of waiting for computeScroll.
                    snapToScale();
                }
                velocityTracker.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                isReleased = false;
                // Finger movement since the previous event. A 12 px move down becomes a scroll of
                // -12 px, so the content follows the finger.
                float moveYDiff = event.getY() - lastTouchY;
                if (lastDragY != moveYDiff) {
                    // With duration 0 and a start at the final Y, consecutive moves add up even
                    // before computeScroll applies them.
                    startScroll(0, (int) -(moveYDiff), 0);
                    invalidate();
                }
                lastTouchY = event.getY();
                break;
        }
        // Consumes every event, so the view keeps receiving MOVE and UP after DOWN.
        return true;
    }

    /**
     * 设置当前刻度，不带动画
     */
    public void setCurrentScaleValue(double currentScaleValue) {
        // The ruler moves to this value when the next drawScale completes the offset list, and
        // only if the value equals a scale value exactly.
        rulerHelper.setCurrentValue(currentScaleValue);
        invalidate();
    }

    /**
     * 设置额外要显示在标尺右侧的文字
     */
    public void setExtraInfo(List<String> extraList) {
        rulerHelper.setExtraTexts(extraList);
    }

    /**
     * 刻度值格式化
     */
    public void setScaleTransform(ScaleFormatter scaleFormatter) {
        this.scaleFormatter = scaleFormatter;
    }

    public void setScrollFinishListener(ScrollFinishListener l) {
        this.scrollFinishListener = l;
    }

    /**
     * Throws RuntimeException for null, empty or zero-unit input. The values go to the helper,
     * which empties its offsets so the next draw measures them again.
     */
    public void setScaleValues(double[] scaleValues, double scaleUnit, int changeCount) {
        if (scaleValues == null || scaleValues.length == 0 || scaleUnit == 0) {
            throw new RuntimeException("Invalid interval value!");
        }
        this.scaleUnit = changeCount;
        List<Double> scaleList = new ArrayList<>();
        for (double value : scaleValues) {
            scaleList.add(value);
        }
        rulerHelper.setScaleValues(scaleList, scaleUnit);
        int maxIndex = rulerHelper.getMaxIndex();
        // Example: 21 values with scaleSpace 8 and stroke 2 give 20 × 10 = 200 px.
        contentHeight = scaleSpace * maxIndex + maxIndex * lineStrokeWidth;
        invalidate();
    }

    /**
     * Tick i gets the top marginTop + i × (scaleSpace + lineStrokeWidth), e.g. 0, 10, 20 with no
     * margin. These tops are also the offsets handed to the helper.
     */
    private void drawScale(Canvas canvas) {
        valueIndex = 0;
        for (int i = 0; i <= rulerHelper.getMaxIndex(); i++) {
            int scaleHeight = (scaleSpace) * i + (lineStrokeWidth) * i;
            lineRect.top = marginTop + scaleHeight;
            lineRect.left = 0;
            lineRect.right = lineLength;
            lineRect.bottom = lineRect.top + lineStrokeWidth;

            //add y offset in list for better calculation
            if (!rulerHelper.isReady()) {
                // Offsets are appended only while fewer are recorded than values. The first full
                // draw fills the list, and later draws skip this until a new value or new values
                // empty it.
                rulerHelper.addOffset(lineRect.top);
            }

            linePaint.setColor(longLineColor);

            if (showScaleValue) {
                double tempScaleValue = rulerHelper.getValueAt(valueIndex);
                double currentScaleValue = rulerHelper.getCurrentValue();
                valueIndex++;
                // Exact double comparison: only a tick equal to the current value gets the
                // selected size and color, and if none matches, every tick is drawn plain.
                if (tempScaleValue == currentScaleValue) {
                    scaleValuePaint.setTextSize(selectedValueTextSize);
                    scaleValuePaint.setColor(selectedValueColor);
                    String scaleValue = scaleFormatter != null
                            ? scaleFormatter.format(tempScaleValue)
                            : String.valueOf(tempScaleValue);
                    float scaleTextWidth = scaleValuePaint.measureText(scaleValue);

                    // The baseline sits half the text size below the line's center, less 4 dp, and
                    // the label is centered across the view's width.
                    float offset = selectedValueTextSize / 2 - DensityUtil.dp2px(4);
                    canvas.drawText(scaleValue,
                            (getWidth() - scaleTextWidth) / 2,
                            lineRect.centerY() + offset,
                            scaleValuePaint);

                    // Side text i belongs to tick i and is skipped when the list is shorter or the
                    // entry is empty.
                    if (rulerHelper.getExtraTexts() != null && i >= 0 && i < rulerHelper.getExtraTexts().size()
                            && !TextUtils.isEmpty(rulerHelper.getExtraTexts().get(i)) ) {
                        extraPaint.setTextSize(extraSelectedTextSize);
                        extraPaint.setColor(selectedValueColor);
                        String extraStr = rulerHelper.getExtraTexts().get(i);
                        float extraTextWidth = extraPaint.measureText(extraStr);
                        float extraOffset = extraSelectedTextSize / 2 - DensityUtil.dp2px(2);
                        // Right-aligned with a 15 dp gap from the view's right edge.
                        canvas.drawText(extraStr,
                                getWidth() - extraTextWidth - DensityUtil.dp2px(15),
                                lineRect.centerY() + extraOffset,
                                extraPaint);
                    }
                } else {
                    scaleValuePaint.setTextSize(scaleValueTextSize);
                    scaleValuePaint.setColor(scaleValueColor);
                    String scaleValue = scaleFormatter != null
                            ? scaleFormatter.format(tempScaleValue)
                            : String.valueOf(tempScaleValue);
                    float scaleTextWidth = scaleValuePaint.measureText(scaleValue);
                    float offset = scaleValueTextSize / 2 - DensityUtil.dp2px(4);
                    canvas.drawText(scaleValue,
                            (getWidth() - scaleTextWidth) / 2,
                            lineRect.centerY() + offset,
                            scaleValuePaint);

                    if (rulerHelper.getExtraTexts() != null && i >= 0 && i < rulerHelper.getExtraTexts().size()
                            && !TextUtils.isEmpty(rulerHelper.getExtraTexts().get(i)) ) {
                        extraPaint.setTextSize(extraTextSize);
                        extraPaint.setColor(scaleValueColor);
                        String extraStr = rulerHelper.getExtraTexts().get(i);
                        float extraTextWidth = extraPaint.measureText(extraStr);
                        float extraOffset = extraTextSize / 2 - DensityUtil.dp2px(2);
                        canvas.drawText(extraStr,
                                getWidth() - extraTextWidth - DensityUtil.dp2px(15),
                                lineRect.centerY() + extraOffset,
                                extraPaint);
                    }
                }
            }

            // The line is drawn after the texts, so it paints over any text it overlaps.
            canvas.drawRect(lineRect, linePaint);
            lineRect.setEmpty();
        }
    }

    /**
     * Adds the scroll padding to where the Scroller will stop to get the content Y under the
     * center line. It then scrolls back by the helper's returned distance: padding 399 and final Y
     * 15 give 414, the tick at 410 is nearer, and a scroll of -4 lands at 11.
     */
    public void snapToScale() {
        int finalY = scroller.getFinalY();
        int endPointY = rulerHelper.getScrollPadding() + finalY;
        int snapOffset = rulerHelper.snapToOffset(endPointY);
        startScroll(0, -snapOffset, scrollDuration);
        invalidate();
        // The listener fires as the snap animation starts, with the value snapToOffset already
        // stored.
        if (scrollFinishListener != null) {
            double currentValue = getCurrentScaleValue();
            scrollFinishListener.onScrollFinished(currentValue);
        }
    }

    /**
     * Starts from the final position rather than the current one, so a request made during an
     * animation adds its delta to the planned end.
     */
    private void startScroll(int dx, int dy, int duration) {
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy, duration);
    }

    /**
     * Example: tick offset 410 and padding 399 give -11, so the animation runs to scroll Y 11 and
     * puts 399 + 11 = 410 on the center line.
     */
    @Override
    public void onOffsetChanged(int offset) {
        // The helper passes padding minus the tick's offset, and its negation is the scroll Y that
        // brings that tick to the center. postInvalidate requests the redraw from any thread.
        startScroll(0, -offset - scroller.getFinalY(), scrollDuration);
        postInvalidate();
    }

    /**
     * 滚动完成监听
     */
    public interface ScrollFinishListener {
        /**
         * Called from snapToScale with the newly selected value, once per snap.
         */
        void onScrollFinished(double currentValue);
    }
}
