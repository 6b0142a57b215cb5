/*
 * A one-shot global layout listener for XScrollViewWithNested: on the first callback it logs once
 * and then unregisters itself.
 */
package com.dalradex.common.widget.xScrollView;

import android.util.Log;
import android.view.ViewTreeObserver;

class ScrollViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final XScrollViewWithNested scrollView;

    ScrollViewLayoutListener(XScrollViewWithNested scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        Log.e("XScrollViewWithNested", "onGlobalLayout---------");
        // Unregistering here keeps the many later layout passes from reaching this listener.
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
