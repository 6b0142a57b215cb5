/*
 * Recycler adapter for pace rows. It creates one PaceViewHolder per data item and leaves other
 * view types to the base adapter.
 */
package com.dalradex.running.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalradex.common.base.BaseRecyclerAdapter;
import com.dalradex.common.bean.PaceInfo;

import app.lib.running.LayoutIds;

public class PaceAdapter extends BaseRecyclerAdapter<PaceInfo> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof PaceViewHolder) {
            ((PaceViewHolder) holder).bindPace(context, getItem(toDataPosition(position)));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type of a data item
        if (-2147483645 == viewType) {
            // The inflater takes its context from the parent, because this adapter's constructor
            // passes null to the base adapter.
            return new PaceViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.layout_kilometer_pace, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Protected, so only subclasses or classes in this package can create it; the base adapter
     * receives null in place of a context.
     */
    protected PaceAdapter() {
        super(null);
    }
}
