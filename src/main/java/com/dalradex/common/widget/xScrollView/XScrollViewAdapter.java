/*
 * RecyclerView adapter that keeps its own copy of ScrollItem lists and maps each item's view type
 * to a layout through a list of LayoutMapping. It inflates that layout into an XScrollViewHolder
 * and leaves all binding to one ItemBindListener. Item types need to be set before items are
 * displayed, because an unmapped type inflates nothing.
 */
package com.dalradex.common.widget.xScrollView;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class XScrollViewAdapter<T> extends RecyclerView.Adapter<XScrollViewHolder> {

    private List<ScrollItem<T>> items;
    private ItemBindListener itemBindListener;
    private List<LayoutMapping> itemTypes;

    /**
     * Copies the given items into an internally owned list, dropping earlier content, and then
     * refreshes the whole list; the argument must not be null.
     */
    public void setItems(List<ScrollItem<T>> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItemTypes(List<LayoutMapping> itemTypes) {
        this.itemTypes = itemTypes;
    }

    public void setItemBindListener(ItemBindListener itemBindListener) {
        this.itemBindListener = itemBindListener;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero items.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 when there are no items; otherwise returns the item's own view type.
        return items == null || items.isEmpty() ? -1 : items.get(position).getViewType();
    }

    @Override
    public XScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A result of -1 means the view type has no mapping, so no view is inflated and null is
        // returned.
        int layoutRes = getLayoutResForViewType(viewType);
        if (layoutRes != -1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(layoutRes, parent, false);
            return new XScrollViewHolder(v);
        }
        return null;
    }

    /**
     * Linear scan over the mappings; with duplicate view types the first match in the list wins.
     */
    private int getLayoutResForViewType(int viewType) {
        if (itemTypes == null || itemTypes.isEmpty()) {
            return -1;
        }
        for (LayoutMapping lm : itemTypes) {
            if (lm.getViewType() == viewType) {
                return lm.getLayoutRes();
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(XScrollViewHolder holder, int position) {
        ScrollItem<T> item = items.get(position);
        // A null item or a missing listener leaves the holder's view as inflated or as last bound.
        if (item == null || itemBindListener == null) {
            return;
        }
        itemBindListener.onBindItem(holder, position, item);
    }

    public interface ItemBindListener {
        void onBindItem(XScrollViewHolder holder, int position, ScrollItem<?> item);
    }
}
