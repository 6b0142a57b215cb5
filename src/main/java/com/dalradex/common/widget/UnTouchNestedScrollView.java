/*
 * NestedScrollView whose own touch handling is replaced by a no-op. It still takes part in nested
 * scrolling by delegating onNestedPreScroll to the base class, and it keeps the latest vertical
 * scroll offset in scrollY.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class UnTouchNestedScrollView extends NestedScrollView {
    private String TAG = UnTouchNestedScrollView.class.getSimpleName();
    private int scrollY;

    public UnTouchNestedScrollView(Context context) {
        super(context);
    }

    public UnTouchNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnTouchNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means events reaching this view's own handler are neither consumed nor
        // turned into scrolling by it.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // 嵌套滚动
        super.onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new vertical scroll position, so scrollY tracks the offset after every scroll
        // change.
        scrollY = t;
    }
}
