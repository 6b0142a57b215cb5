/*
 * hasDivider decides, per item, both the space reserved in getItemOffsets and the drawing in
 * onDraw, so the two always agree. An item gets a divider only when a drawable is set and either
 * drawLast is true or the item is not the adapter's last. The divider sits right after the item,
 * as wide or as tall as the child itself.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Drawable divider between items, like DividerItemDecoration, but with none after the last item
 * unless drawLast is true. The drawable's intrinsic size is the divider's thickness.
 */
public class NoLastDividerDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final boolean drawLast;
    /**
     * Null until setDrawable, and while null no item gets space or drawing; offsets are computed
     * during layout, so a drawable set later shows after the next layout.
     */
    private Drawable divider;

    public NoLastDividerDecoration(Context context, int orientation, boolean drawLast) {
        this.orientation = orientation;
        this.drawLast = drawLast;
    }

    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    /**
     * Example with 5 items: positions 0 to 3 get a divider and position 4 does not, unless
     * drawLast; with no adapter the count is 0, so only drawLast gives any item one.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return divider != null && (drawLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Bounds follow the child's left and right, not the list's padding, so the line is
                // exactly as wide as the item.
                divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, child.getTop(), left + divider.getIntrinsicWidth(), child.getBottom());
            }
            // setBounds is called for each child because one drawable is reused for every divider.
            divider.draw(canvas);
        }
    }
}
