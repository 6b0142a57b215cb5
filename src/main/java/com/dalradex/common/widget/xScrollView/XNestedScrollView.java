/*
 * Abstract NestedScrollView that adds an overscroll spring. When the content sits at its top or
 * bottom edge, a drag past that edge moves the whole view by a third of the finger travel through
 * translationY. On release or cancel, a SpringAnimation brings the view back to 0. Each scroll
 * position goes to one ScrollChangeListener, and each size change calls onLayoutSizeChanged for
 * the subclass. Touches whose y lies above topHeight are not consumed here, and they spring back
 * any leftover offset.
 */
package com.dalradex.common.widget.xScrollView;

import android.content.Context;
import android.support.animation.DynamicAnimation;
import android.support.animation.SpringAnimation;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public abstract class XNestedScrollView extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {

    /**
     * When a subclass sets this to false, moves skip the edge translation and release skips the
     * spring; the topHeight check still applies.
     */
    protected boolean springEnabled = true;
    /**
     * Raw screen y where the current edge drag began; 0 means no drag is being tracked, so the
     * next move records a new start.
     */
    private float dragStartY;
    private SpringAnimation springAnimation;
    private ScrollChangeListener scrollChangeListener;

    /**
     * Strip height in view coordinates set by the subclass; at the initial 0 no touch falls inside
     * it.
     */
    private int topHeight;

    public XNestedScrollView(@NonNull Context context) {
        super(context, null);
        initSpring();
    }

    public XNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSpring();
    }

    /**
     * The spring targets translationY 0; stiffness 1000 with damping ratio 2 is overdamped, so the
     * view settles without bouncing.
     */
    private void initSpring() {
        setFillViewport(true);
        setNestedScrollingEnabled(false);
        setOnScrollChangeListener(this);
        springAnimation = new SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0);
        springAnimation.getSpring().setStiffness(1000.0F);
        springAnimation.getSpring().setDampingRatio(2.0F);
    }

    /**
     * Springs back only when the view is displaced and springs are on, and always clears the drag
     * start.
     */
    private void springBack() {
        if (getTranslationY() != 0 && springEnabled) {
            springAnimation.start();
        }
        dragStartY = 0;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollChangeListener != null) {
            scrollChangeListener.onScroll(scrollY);
        }
    }

    protected abstract void onLayoutSizeChanged();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        onLayoutSizeChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches in the top strip return false so this view does not consume them.
        if (ev.getY() < topHeight) {
            springBack();
            return false;
        }
        if (springEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // At the top edge only downward drags translate. Example: start raw y 500, now
                    // 590 gives translationY 30. When the content fits the screen, both edge tests
                    // hold, and this branch wins.
                    if (getScrollY() <= 0) {
                        // 向下滑
                        if (dragStartY == 0) {
                            dragStartY = ev.getRawY();
                        }
                        if (ev.getRawY() - dragStartY >= 0) {
                            setTranslationY((ev.getRawY() - dragStartY) / 3);
                            return true;
                        }
                        // Once the finger returns above its start, the drag ends: the spring is
                        // cancelled, the offset is reset, and the move falls through to normal
                        // scrolling.
                        dragStartY = 0;
                        springAnimation.cancel();
                        setTranslationY(0);
                    } else if (getScrollY() + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                        // 向上滑
                        if (dragStartY == 0) {
                            dragStartY = ev.getRawY();
                        }
                        // At the bottom edge (scrollY plus height reaching the first child's
                        // measured height) only upward drags translate, giving a negative offset.
                        if (ev.getRawY() - dragStartY <= 0) {
                            setTranslationY((ev.getRawY() - dragStartY) / 3);
                            return true;
                        }
                        dragStartY = 0;
                        springAnimation.cancel();
                        setTranslationY(0);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    springBack();
                    break;
            }
        }
        // Only edge drags return early above; every other event reaches the normal scroll
        // handling.
        return super.onTouchEvent(ev);
    }

    public void setScrollChangeListener(ScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    /**
     * Receives the vertical scroll position after each scroll change.
     */
    public interface ScrollChangeListener {
        void onScroll(int scrollY);
    }

    protected void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }
}
