/*
 * Grid span lookup that stretches chosen items across the whole row and gives every other item a
 * single span.
 */
package com.dalradex.common.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BaseRecyclerAdapter adapter;
    final RecyclerView.LayoutManager layoutManager;

    GridSpanSizeLookup(BaseRecyclerAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Positions the adapter marks as full span, or whose view type is Integer.MIN_VALUE or
        // Integer.MIN_VALUE + 1, take the full span count. The cast requires layoutManager to be a
        // GridLayoutManager.
        if (adapter.isFullSpan(position) || Integer.MIN_VALUE == adapter.getItemViewType(position) || -2147483647 == adapter.getItemViewType(position)) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // All other items take one span.
        return 1;
    }
}
