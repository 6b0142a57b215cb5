/*
 * Scroll view that shows an optional above-top layout and an optional top layout taken from XML
 * attributes, over a flow list (a LinearLayout inside an inner scroll view) pushed down by a
 * computed top margin. On each size change it sets that margin from firstShowHeight. After
 * shrinkDelayDuration it animates the margin toward the top container's height through
 * TopMarginUpdater. Scroll changes move the base class's untouched top strip and tell a
 * ScrollStateListener whether the list top has reached the title bar. The context must be an
 * Activity.
 */
package com.dalradex.common.widget.xScrollView;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IntRange;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.resources.LayoutRes2;
import app.resources.StyleableAttrs;
import app.resources.ViewIds;

import java.lang.ref.WeakReference;

public class XScrollViewWithNested extends XNestedScrollView implements XNestedScrollView.ScrollChangeListener {

    /**
     * Layout resources read from XML; -1 when the attribute is absent, and then nothing is
     * inflated into that container.
     */
    private int topLayoutResId;
    private int aboveTopLayoutResId;

    private LinearLayout llFlowList;
    private View topView;
    private View aboveTopView;

    /**
     * Background of the flow list; it defaults to transparent.
     */
    private int backgroundColor;

    /**
     * Held weakly; a title bar that is unset or already collected counts as height 0 in onScroll.
     */
    private WeakReference<View> titleBarRef;
    private ScrollStateListener listener;
    private NestedScrollView innerScrollView;

    /**
     * Last margin applied to llFlowList; read before each update to measure how far the list
     * moved.
     */
    private int topMargin;

    /**
     * When true, the status bar height is left out of every margin and threshold.
     */
    private boolean ignoreStatusBar = false;

    /**
     * Flow list height shown first. The XML default of -1 takes the fallback branch of
     * setScrollViewTopMargin and skips the delayed shrink. Without attributes it stays 0.
     */
    private int firstShowHeight;
    /**
     * Milliseconds used both as the delay before shrinking and as the shrink animation length; 0
     * or less never schedules it.
     */
    private long shrinkDelayDuration = 1000L;
    private ValueAnimator animator;
    private ShrinkRunnable shrinkRunnable;
    private Handler handler;

    // 滑动距离
    private int scrollOffset;

    private DisplayMetrics displayMetrics;

    private FrameLayout topLayoutContainer, aboveTopLayoutContainer;


    public XScrollViewWithNested(Context context) {
        super(context);
        initViews(context, null);
    }

    public XScrollViewWithNested(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * Reads attributes, inflates the fixed container layout into this view, places the optional
     * header views and registers the one-shot layout listener. The XML defaults apply only when
     * attrs is non-null.
     */
    private void initViews(final Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, StyleableAttrs.XScrollView);
            topLayoutResId = typedArray
                    .getResourceId(StyleableAttrs.XScrollView_topLayout, -1);
            aboveTopLayoutResId = typedArray
                    .getResourceId(StyleableAttrs.XScrollView_aboveTopLayout, -1);
            backgroundColor = typedArray
                    .getColor(StyleableAttrs.XScrollView_backgroundColor,
                            ContextCompat.getColor(getContext(), android.R.color.transparent));
            ignoreStatusBar = typedArray
                    .getBoolean(StyleableAttrs.XScrollView_ignore_statusBar, false);
            springEnabled = typedArray
                    .getBoolean(StyleableAttrs.XScrollView_use_spring_animation, true);
            firstShowHeight = typedArray
                    .getDimensionPixelSize(StyleableAttrs.XScrollView_first_show_height, -1);
            shrinkDelayDuration = typedArray
                    .getInteger(StyleableAttrs.XScrollView_shrink_delay_duration, 1000);
            typedArray.recycle();
        }
        // Main-looper handler, so the delayed shrink runs on the UI thread, where the animator and
        // layout params are changed.
        handler = new Handler(Looper.getMainLooper());
        shrinkRunnable = new ShrinkRunnable(this);
        // Routes the base class's scroll reports to onScroll below.
        setScrollChangeListener(this);
        LayoutInflater.from(getContext())
                .inflate(LayoutRes2.layout_scrollview_with_nested, this);
        innerScrollView = findViewById(ViewIds.scrollview_inner);
        innerScrollView.setFillViewport(true);
        innerScrollView.setNestedScrollingEnabled(false);
        llFlowList = findViewById(ViewIds.ll_flow_list);
        llFlowList.setBackgroundColor(backgroundColor);
        topLayoutContainer = findViewById(ViewIds.top_layout);
        if (topLayoutResId != -1) {
            // Inflated with the container as parent so layout params resolve, then attached
            // explicitly by addView.
            topView = LayoutInflater.from(getContext()).inflate(topLayoutResId, topLayoutContainer, false);
            topLayoutContainer.addView(topView);
        }
        aboveTopLayoutContainer = findViewById(ViewIds.above_top_layout);
        if (aboveTopLayoutResId != -1) {
            aboveTopView = LayoutInflater.from(getContext()).inflate(aboveTopLayoutResId, aboveTopLayoutContainer, false);
            aboveTopLayoutContainer.addView(aboveTopView);
        }
        displayMetrics = ScreenUtils.getDisplayMetrics(getContext());
        // The Activity casts here and in the margin formulas require an Activity context.
        Log.e("XScrollViewWithNested", "init displayMetrics heightPixels:" + displayMetrics.heightPixels + "    statusBarHeight:" + ScreenUtils.getStatusBarHeight((Activity) getContext()) + "    navigationBarHeight:" + ScreenUtils.getNavigationBarHeight((Activity) getContext()));
        getViewTreeObserver().addOnGlobalLayoutListener(new ScrollViewLayoutListener(this));
    }

    /**
     * Cancels any running shrink and animates height from firstShowHeight to the top container's
     * measured height over shrinkDelayDuration. Example: screen 1920, status 60, nav 120, heights
     * 600 to 300 move the margin from 1140 to 1440, lowering the list.
     */
    private void springBack() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(firstShowHeight, topLayoutContainer.getMeasuredHeight());
        animator.addUpdateListener(new TopMarginUpdater(this));
        animator.setDuration(shrinkDelayDuration);
        animator.start();
    }

    /**
     * Sets llFlowList's top margin to screen height minus height, minus the status bar unless
     * ignored, minus the navigation bar. A negative height, or one larger than the list's measured
     * height, instead subtracts the above-top and top container heights.
     */
    final void setScrollViewTopMargin(int height) {
        // Previous margin, kept to compute the shift below.
        int indexTopMargin = topMargin == 0 ? 0 : topMargin;
        if (height < 0 || height > llFlowList.getMeasuredHeight()) {
            // Example: above 100, top 300, status 60, nav 120 gives 1920 − 100 − 300 − 60 − 120 =
            // 1340.
            int aboveHeight = aboveTopLayoutContainer == null ? 0 : aboveTopLayoutContainer.getMeasuredHeight();
            int topH = topLayoutContainer == null ? 0 : topLayoutContainer.getMeasuredHeight();
            topMargin = displayMetrics.heightPixels - aboveHeight - topH - (ignoreStatusBar ? 0 : ScreenUtils.getStatusBarHeight((Activity) getContext())) - ScreenUtils.getNavigationBarHeight((Activity) getContext());
        } else {
            topMargin = displayMetrics.heightPixels - height - (ignoreStatusBar ? 0 : ScreenUtils.getStatusBarHeight((Activity) getContext())) - ScreenUtils.getNavigationBarHeight((Activity) getContext());
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llFlowList.getLayoutParams();
        layoutParams.topMargin = topMargin;
        llFlowList.setLayoutParams(layoutParams);
        // 计算偏移量
        int subMargin = indexTopMargin - topMargin;
        // If the upward shift plus the stored scroll is positive, onScroll reruns so the strip and
        // the bottom state follow the moved list.
        if (subMargin + scrollOffset > 0) {
            onScroll(scrollOffset);
        }
    }

    /**
     * Runs on every size change. Applies firstShowHeight, posts the shrink after the delay when
     * firstShowHeight ≥ 0 and the delay is positive, and sets the base class's untouched strip to
     * the new margin plus the above-top height.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initSpring() {
        Log.e("XScrollViewWithNested", "changeLayout---------");
        setScrollViewTopMargin(firstShowHeight);
        if (firstShowHeight >= 0 && shrinkDelayDuration > 0) {
            handler.postDelayed(shrinkRunnable, shrinkDelayDuration);
        }
        setTopHeight(topMargin + (aboveTopLayoutContainer == null ? 0 : aboveTopLayoutContainer.getMeasuredHeight()));
    }

    public LinearLayout getLlFlowList() {
        return llFlowList;
    }

    public View getTopView() {
        return topView;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Passes the inflated above-top and top views to the listener at once; views that were never
     * inflated are skipped. Null only clears the listener.
     */
    public void setScrollViewWithNestedListener(ScrollStateListener listener) {
        this.listener = listener;
        if (listener == null) {
            return;
        }
        if (aboveTopView != null) {
            listener.initAboveTopLayoutView(aboveTopView);
        }
        if (topView != null) {
            listener.initTopLayoutView(topView);
        }
    }

    /**
     * Null is ignored and keeps any earlier title bar; the weak reference does not keep the bar
     * alive.
     */
    public void setTitleBar(View titleBar) {
        if (titleBar == null) {
            return;
        }
        this.titleBarRef = new WeakReference<>(titleBar);
    }

    /**
     * Replaces only the reference returned by getTopView; the top container's children stay as
     * they are.
     */
    public void setTopView(View topView) {
        this.topView = topView;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onLayoutSizeChanged() {
        Log.e("XScrollViewWithNested", "sizeChanged---------");
        initSpring();
    }

    @Override
    public void onScroll(int scrollY) {
        scrollOffset = scrollY;
        setTopHeight(llFlowList.getTop() - scrollY + (aboveTopLayoutContainer == null ? 0 : aboveTopLayoutContainer.getMeasuredHeight()));
        int titleBarHeight = displayMetrics.heightPixels - (titleBarRef == null || titleBarRef.get() == null ? 0 : titleBarRef.get().getMeasuredHeight()) - (ignoreStatusBar ? 0 : ScreenUtils.getStatusBarHeight((Activity) getContext()));
        boolean reachBottom = scrollY + (displayMetrics.heightPixels - llFlowList.getTop() - (ignoreStatusBar ? 0 : ScreenUtils.getStatusBarHeight((Activity) getContext()))) >= titleBarHeight;
        if (listener != null) {
            listener.onBottomStateChanged(reachBottom);
        }
    }

    /**
     * Inflates layoutId into the flow list at index. Returns null and adds nothing when the list
     * is missing, layoutId is not positive, or index is below 2.
     */
    public View addFlowChildView(int layoutId, @IntRange(from = 2) final int index) {
        Log.e("XScrollViewWithNested", "addFlowChildView----------");
        View child = null;
        if (llFlowList != null && layoutId > 0 && index >= 2) {
            child = LayoutInflater.from(getContext()).inflate(layoutId, llFlowList, false);
            llFlowList.addView(child, index);
        }
        return child;
    }

    /**
     * Callbacks for the inflated header views and for the bottom state computed in onScroll.
     */
    public interface ScrollStateListener {
        void initAboveTopLayoutView(View view);
        void initTopLayoutView(View view);
        void onBottomStateChanged(boolean reachBottom);
    }

    /**
     * Delayed shrink task that holds the view weakly, so a pending post does not keep it alive; it
     * does nothing once the view is gone.
     */
    private static class ShrinkRunnable implements Runnable {
        private WeakReference<XScrollViewWithNested> nestedRef;

        public ShrinkRunnable(XScrollViewWithNested scrollView) {
            if (scrollView != null) {
                nestedRef = new WeakReference<>(scrollView);
            }
        }

        @Override
        public void run() {
            if (nestedRef == null) {
                return;
            }
            XScrollViewWithNested scrollView = nestedRef.get();
            if (scrollView == null) {
                return;
            }
            scrollView.springBack();
        }
    }
}
