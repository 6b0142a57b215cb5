/*
 * ViewHolder for the adapter's inflated item views; each holder gets its own SparseArray of views,
 * created empty.
 */
package com.dalradex.common.widget.xScrollView;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class XScrollViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    public XScrollViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }
}
