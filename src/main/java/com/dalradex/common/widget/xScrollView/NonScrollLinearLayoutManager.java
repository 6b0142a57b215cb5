/*
 * A linear layout manager (vertical by default) that reports it cannot scroll vertically, so its
 * RecyclerView never scrolls on its own.
 */
package com.dalradex.common.widget.xScrollView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * The owning widget, kept for reference; the methods shown here do not read it.
     */
    final XScrollViewWithRecycler recycler;

    NonScrollLinearLayoutManager(XScrollViewWithRecycler recycler, Context context) {
        super(context);
        this.recycler = recycler;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
