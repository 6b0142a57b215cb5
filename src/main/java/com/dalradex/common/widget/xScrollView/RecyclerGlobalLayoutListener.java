/*
 * A one-shot global layout listener: on its first callback it unregisters itself from the widget's
 * view tree observer and does nothing else.
 */
package com.dalradex.common.widget.xScrollView;

import android.view.ViewTreeObserver;

class RecyclerGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final XScrollViewWithRecycler recycler;

    RecyclerGlobalLayoutListener(XScrollViewWithRecycler recycler) {
        this.recycler = recycler;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself here ensures later layout passes never call it again.
        recycler.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
    }
}
