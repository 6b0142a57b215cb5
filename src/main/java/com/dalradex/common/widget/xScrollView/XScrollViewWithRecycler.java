/*
 * Builds its content in code: one FrameLayout holding a container for the top view and, added
 * after it and so drawn above it, the RecyclerView pushed down by topMargin. The list has nested
 * scrolling turned off and a layout manager tied to this view, and this outer view moves the top
 * view and the list together. The view is its own scroll listener. On each scroll, size change or
 * margin change it passes setTopHeight the list's top as measured from the visible top, topMargin
 * minus scrollY.
 */
package com.dalradex.common.widget.xScrollView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The list variant of XScrollViewWithNested: a top view over a RecyclerView that does not scroll
 * by itself, so the whole content scrolls (and springs) as one. The list starts
 * setTopLayoutTopMargin px below the top; shrinkTo animates that margin.
 */
public class XScrollViewWithRecycler extends XNestedScrollView implements XNestedScrollView.ScrollChangeListener {

    private FrameLayout topLayoutContainer;
    private RecyclerView recyclerView;
    private final XScrollViewAdapter<Object> adapter = new XScrollViewAdapter<>();
    private ValueAnimator animator;
    /**
     * Mirrors the RecyclerView's layout-param top margin, so scrolls and size changes can
     * recompute without reading the params.
     */
    private int topMargin;

    public XScrollViewWithRecycler(Context context) {
        super(context);
        initViews(context);
    }

    public XScrollViewWithRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setScrollChangeListener(this);
        FrameLayout content = new FrameLayout(context);
        topLayoutContainer = new FrameLayout(context);
        content.addView(topLayoutContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new NonScrollLinearLayoutManager(this, context));
        recyclerView.setAdapter(adapter);
        content.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getViewTreeObserver().addOnGlobalLayoutListener(new RecyclerGlobalLayoutListener(this));
    }

    public void setTopView(View topView) {
        // Replaces any earlier top view; the new one must have no parent, or addView throws.
        topLayoutContainer.removeAllViews();
        topLayoutContainer.addView(topView);
    }

    public XScrollViewAdapter<Object> getAdapter() {
        return adapter;
    }

    final void setTopLayoutTopMargin(int margin) {
        topMargin = margin;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.topMargin = margin;
        recyclerView.setLayoutParams(params);
        // Example: margin 400 with scrollY 150 gives 250; once scrollY passes 400 the value turns
        // negative, as it is passed on unclamped.
        setTopHeight(margin - getScrollY());
    }

    /**
     * Animates the list's top margin from its current value to margin over 300 ms.
     */
    public void shrinkTo(int margin) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Starts from the stored margin and works in either direction, so a target larger than the
        // current margin grows it.
        animator = ValueAnimator.ofInt(topMargin, margin).setDuration(300);
        animator.addUpdateListener(new TopMarginAnimatorListener(this));
        animator.start();
    }

    @Override
    protected void onLayoutSizeChanged() {
        // Recomputed after a size change as well as after scrolls, so the value passed on matches
        // the current scrollY.
        setTopHeight(topMargin - getScrollY());
    }

    @Override
    public void onScroll(int scrollY) {
        // Touches above the list's on-screen top go to the views behind.
        setTopHeight(topMargin - scrollY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling keeps a running shrinkTo from going on after the view leaves the window.
        if (animator != null) {
            animator.cancel();
        }
    }
}
