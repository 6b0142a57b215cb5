/*
 * Horizontal ruler that draws ticks for a value range and lets the user drag or fling it. When the
 * motion ends it snaps to the nearest tick and reports the value. setScaleRange passes the range
 * to a RulerScaleHelper and sizes the content. onDraw then computes the scroll limit and padding
 * and draws each tick, recording tick offsets with the helper until it is ready. Touch input
 * drives one shared Scroller through smoothScrollBy or fling, and computeScroll applies its
 * position and starts a snap once a fling rests. onOffsetChanged, the OffsetListener callback,
 * scrolls the view to a given offset.
 */
package com.dalradex.common.widget.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import app.resources.StyleableAttrs;
import app.util.DensityUtil;
import app.util.NumberUtils;

public class HorizontalRulerView extends View implements OffsetListener {

	public interface ScrollFinishListener {
		void onScrollFinished(double value);
	}

	private ScrollFinishListener scrollFinishListener;

	/**
	 * Holds the range given to setScaleRange and answers the per-tick queries from drawing and
	 * snapping; this view is passed to it at construction.
	 */
	private RulerScaleHelper scale;

	private Paint textPaint;
	private Paint linePaint;

	private int scaleSpace;
	private int smallScaleHeight;
	private int longLineHeight;
	private int lineStrokeWidth;
	private int smallLineColor;
	private int longLineColor;
	private int scaleValueTextSize;
	private int scaleValueColor;
	private int scaleValueInterval;
	private int decimalPlaces = 1;
	private int leftMargin = 0;
	private int rightMargin = 0;

	private Rect tickRect;
	/**
	 * Total tick width in pixels, that is scaleSpace plus lineStrokeWidth per tick; e.g. 50 ticks
	 * with space 8 and stroke 2 give 500.
	 */
	private int contentWidth;

	/**
	 * Index passed to getValueAt while drawing. It is reset at the start of each drawScale and
	 * advanced by getPixelsPerValue after each labelled long tick.
	 */
	private int scaleValueIndex = 0;


	/**
	 * Largest scroll x. The value -1 means it must be recomputed on the next draw, and both
	 * setScaleRange and onSizeChanged set it back to -1.
	 */
	private int scrollLimit = -1;

	private float lastMoveDelta = -1;

	/**
	 * Set when the finger lifts or the gesture is cancelled; computeScroll needs it together with
	 * flinging before it snaps.
	 */
	private boolean dragEnded = false;
	/**
	 * Duration in milliseconds of snap and offset scrolls; the XML attribute can override the 250
	 * default.
	 */
	private int scrollDuration = 250;

	/**
	 * True while a fling started on release is running; a new touch clears it.
	 */
	private boolean flinging = false;

	/**
	 * X of the previous touch event, used to turn each move into a scroll delta.
	 */
	private float lastTouchX;

	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int minFlingVelocity;

	private boolean showScaleValue;

	/**
	 * Attributes are read only when attrs is given; without them most size and color fields stay
	 * 0. The paints, scroller and velocity tracker are created in either case.
	 */
	private void initAttributes(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.HorizontalRuler);
			scaleSpace = typedArray.getDimensionPixelSize(StyleableAttrs.HorizontalRuler_scaleSpace, 8);
			smallScaleHeight = (int) typedArray.getDimension(StyleableAttrs.HorizontalRuler_smallScaleHeight, 26f);
			longLineHeight = typedArray.getDimensionPixelSize(StyleableAttrs.HorizontalRuler_longLineHeight, 50);
			lineStrokeWidth = typedArray.getDimensionPixelSize(StyleableAttrs.HorizontalRuler_lineStrokeWidth, 2);
			smallLineColor = typedArray.getColor(StyleableAttrs.HorizontalRuler_smallLineColor, Color.parseColor("#B39696BD"));
			longLineColor = typedArray.getColor(StyleableAttrs.HorizontalRuler_longLineColor, Color.parseColor("#B39696BD"));
			scrollDuration = typedArray.getInteger(StyleableAttrs.HorizontalRuler_scrollLocDuration, 250);
			showScaleValue = typedArray.getBoolean(StyleableAttrs.HorizontalRuler_isShowScaleValue, false);
			// The text size is read as a plain float in sp and converted to pixels, not read as a
			// dimension.
			scaleValueTextSize = DensityUtil.sp2px(typedArray.getFloat(StyleableAttrs.HorizontalRuler_scaleValueTextSize, 14f), getContext());
			scaleValueColor = typedArray.getColor(StyleableAttrs.HorizontalRuler_scaleValueColor, Color.parseColor("#B39696BD"));
			scaleValueInterval = typedArray.getDimensionPixelSize(StyleableAttrs.HorizontalRuler_scaleValueInterval, 14);

			// Recycling returns the TypedArray to the system, so it must not be read after this.
			typedArray.recycle();
		}

		scale = new RulerScaleHelper(this);
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(scaleValueTextSize);
		textPaint.setColor(scaleValueColor);
		textPaint.setTextAlign(Paint.Align.CENTER);

		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(lineStrokeWidth);
		linePaint.setStyle(Paint.Style.FILL);

		tickRect = new Rect();

		scroller = new Scroller(context);
		velocityTracker = VelocityTracker.obtain();
		// A release slower than this platform threshold snaps in place instead of flinging.
		minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
	}
	
	private int getRectBottom() {
		return getMeasuredHeight();
	}


	public HorizontalRulerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public HorizontalRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	/**
	 * Obtains a new tracker if a detach recycled the old one, so a reattached view can still track
	 * touches.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
	}

	/**
	 * Recycles the tracker when the view leaves the window; onAttachedToWindow obtains a new one.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/**
	 * A new size changes the scroll limit and padding, so they are recomputed on the next draw.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		scrollLimit = -1;
	}

	/**
	 * Called while drawing; each call moves the view to the scroller's current x and invalidates
	 * it, which keeps the animation going.
	 */
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {

			// once a fling has come to rest, align it to the nearest scale
			if (scroller.getCurrX() == scroller.getFinalX() && dragEnded && flinging) {
				// Both flags are cleared before snapping so that, when the snap scroll ends, this
				// branch does not run again.
				dragEnded = false;
				flinging = false;
				snapToScale();
			}

			scrollTo(scroller.getCurrX(), 0);
			invalidate();
		}
		super.computeScroll();
	}

	public double getCurrentScaleValue() {
		return scale.getCurrentValue();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Nothing is drawn until setScaleRange has produced at least one tick.
		if (scale.getScaleCount() > 0) {
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
			// Limits are computed on the first draw that has ticks after a size or range change,
			// because getWidth() is known by then.
			if (leftMargin == -1 || scrollLimit == -1) {
				if (marginLayoutParams != null) {
					leftMargin = marginLayoutParams.leftMargin;
					rightMargin = marginLayoutParams.rightMargin;
				}
				// Example: content 500, view width 300 and no margins give a limit of 200.
				scrollLimit = contentWidth - getWidth() + leftMargin + rightMargin;
				// Half the width less half a stroke, e.g. width 300 and stroke 2 give 149.
				// Scrolling to minus this padding puts the first tick's center at the view's
				// center.
				scale.setScrollPadding(getWidth() / 2 - lineStrokeWidth / 2);
			}

			drawScale(canvas);
		}
	}

	/**
	 * Width is taken as given. A wrap_content height becomes the long tick height, or the label
	 * height when labels are shown and taller; e.g. interval 14 and text 40 against a long height
	 * of 50 gives 54.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int height = MeasureSpec.getSize(heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);

		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
			int contentHeight = scaleValueInterval + scaleValueTextSize;

			height = showScaleValue ? Math.max(contentHeight, longLineHeight) : longLineHeight;
		}

		setMeasuredDimension(width, height);
	}

	/**
	 * Always consumes the event, so the view receives the whole gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		velocityTracker.addMovement(event);
		int actionMasked = event.getAction();

		switch (actionMasked) {
			case MotionEvent.ACTION_DOWN: {
				scroller.forceFinished(true);
				// smoothScrollBy starts from the scroller's final x, which after a fling is the
				// fling's target. A zero-length scroll at the current point moves the final x back
				// to where the fling stopped.
				if (flinging) {
					scroller.startScroll(scroller.getCurrX(), scroller.getCurrY(), 0, 0, 0);
				}

				dragEnded = false;
				flinging = false;
				lastTouchX = event.getX();
			}
			break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				dragEnded = true;

				// Velocity is measured in pixels per second over the gesture; the tracker is
				// cleared afterwards so the next gesture starts fresh.
				velocityTracker.computeCurrentVelocity(1000);
				float yVelocity = velocityTracker.getXVelocity();

				if (Math.abs(yVelocity) >= minFlingVelocity) {
					flinging = true;

					int startX = scroller.getCurrX();
					int startY = 0;

					int scrollPadding = scale.getScrollPadding();

					// The fling uses a fifth of the release speed, negated because dragging right
					// lowers the scroll x; e.g. 3000 px/s becomes -600. The x bounds extend the
					// padding past both ends, so either end tick can reach the center.
					scroller.fling(
							startX,
							startY,
							-(int)(yVelocity * 0.2),
							0,
							-scrollPadding,
							scrollLimit + scrollPadding, 0, 0);
					invalidate();
				} else {
					// A slow release snaps at once from the scroller's final x.
					flinging = false;
					snapToScale();
				}

				velocityTracker.clear();
			}
			break;
			case MotionEvent.ACTION_MOVE: {
				dragEnded = false;

				float newX = event.getX();

				float moveDelta = newX - lastTouchX;

				if (lastMoveDelta != moveDelta) {
					// Each move scrolls by the opposite of the finger's movement with zero
					// duration, so the content follows the finger; e.g. a move from 100 to 112
					// scrolls by -12.
					int deltaXOffset = (int) -moveDelta;

					smoothScrollBy(deltaXOffset, 0, 0);
					invalidate();
				}

				lastTouchX = event.getX();
			}
			break;
			default: {

			}
			break;
		}
		return true;
	}

	public void setCurrentScaleValue(double value) {
		scale.setCurrentValue(value);
		invalidate();
	}

	public void setScrollFinishListener(ScrollFinishListener scrollFinishListener) {
		this.scrollFinishListener = scrollFinishListener;
	}

	/**
	 * Rejects an empty or reversed range, a zero interval or tick step, and any pair NumberUtils
	 * does not accept as a whole quotient; e.g. leftValue 10 with rightValue 10 throws.
	 */
	public void setScaleRange(double leftValue, double rightValue, double interval, double minTickInterval, int decimalPlaces) {
		if (leftValue >= rightValue || interval == 0.0 || minTickInterval == 0.0 || !NumberUtils.isWholeQuotient(interval, minTickInterval, 1)) {
			throw new RuntimeException("Invalid interval value!");
		}

		this.decimalPlaces = decimalPlaces;
		scale.setScaleRange(leftValue, rightValue, interval, minTickInterval);
		int count = scale.getScaleCount();
		// The content width follows the new tick count, and the reset limit makes the next draw
		// recompute both the limit and the padding.
		contentWidth = scaleSpace * count + count * lineStrokeWidth;
		scrollLimit = -1;
		invalidate();
	}

	/**
	 * Walks tick indexes 0 through getScaleCount inclusive, so count + 1 ticks are drawn. Each
	 * tick's x is index times (space + stroke) plus the left margin, e.g. index 3 with space 8 and
	 * stroke 2 gives 30.
	 */
	private void drawScale(Canvas canvas) {
		scaleValueIndex = 0;

		int index = 0;
		boolean isLong;
		while (index <= scale.getScaleCount()) {
			isLong = scale.updateIndex(index);
			int x = scaleSpace * index + lineStrokeWidth * index + leftMargin;
			tickRect.left = x;
			tickRect.top = getScaleTop(isLong);
			tickRect.right = tickRect.left + lineStrokeWidth;
			tickRect.bottom = getRectBottom();

			// Until the helper reports ready, each tick's left edge is recorded with it.
			if (!scale.isReady()) {
				scale.addOffset(tickRect.left);
			}

			if (isLong) {
				linePaint.setColor(longLineColor);

				// Only long ticks get labels; each is centered on its tick and sits
				// scaleValueInterval above the bottom edge.
				if (showScaleValue) {
					double value = scale.getValueAt(scaleValueIndex);
					scaleValueIndex += scale.getPixelsPerValue();
					canvas.drawText(NumberUtils.formatDecimal(value, decimalPlaces), tickRect.centerX(),
							getMeasuredHeight() - scaleValueInterval, textPaint);
				}
			} else {
				linePaint.setColor(smallLineColor);
			}

			canvas.drawRect(tickRect, linePaint);
			// The one rect is reused for every tick, so it is cleared after each draw.
			tickRect.setEmpty();
			index++;
		}
	}

	/**
	 * Ticks rise from the bottom edge, long ones by longLineHeight and short ones by
	 * smallScaleHeight.
	 */
	private int getScaleTop(boolean isLong) {
		return isLong ? getMeasuredHeight() - longLineHeight : getMeasuredHeight() - smallScaleHeight;
	}

	// Scrolls to the scale nearest to the final scroll position and reports the selected value.
	public void snapToScale() {
		int finalX = scroller.getFinalX();
		// Adding the padding measures the final scroll x from the first tick; e.g. final x 51 with
		// padding 149 gives 200.
		int finalFlingedOffset = (finalX + scale.getScrollPadding());
		int snappedOffset = scale.snapToOffset(finalFlingedOffset);

		// The value from snapToOffset is scrolled by in reverse, starting from the scroller's
		// final x. The listener is called as soon as the snap starts and gets the current value at
		// that moment.
		smoothScrollBy(-snappedOffset, 0, scrollDuration);
		invalidate();

		if (scrollFinishListener != null) {
			double currentValue = getCurrentScaleValue();
			scrollFinishListener.onScrollFinished(currentValue);
		}
	}

	/**
	 * Starts from the scroller's final x rather than its current x, so each call chains onto the
	 * target of the previous scroll. A zero duration reaches the target on the next computeScroll.
	 */
	private void smoothScrollBy(int dx, int dy, int duration) {
		final Scroller scroller = this.scroller;

		scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy, duration);
	}

	/**
	 * Scrolls so that the final x becomes minus the given offset, measured from where any running
	 * scroll would end; e.g. offset -100 with final x 0 scrolls by 100.
	 */
	@Override
	public void onOffsetChanged(int offset) {
		int dx = -offset - scroller.getFinalX();
		int dy = 0;
		smoothScrollBy(dx, dy, scrollDuration);
		postInvalidate();
	}
}
