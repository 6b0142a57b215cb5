/*
 * Recycler adapter for a list of fence entries. It creates a GeoFenceListViewHolder for data rows
 * and leaves other view types to the base adapter. Binding passes the adapter's context and the
 * item found through toDataPosition to the holder, which uses the context to build its distance
 * text.
 */
package com.dalradex.running.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalradex.common.base.BaseRecyclerAdapter;
import com.dalradex.common.bean.GeoFenceDetail;

import app.lib.running.LayoutIds;

/**
 * @Description : 地理围栏列表
 */
public class GeoFenceListAdapter extends BaseRecyclerAdapter<GeoFenceDetail> {

    public GeoFenceListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof GeoFenceListViewHolder) {
            ((GeoFenceListViewHolder) holder).bindGeoFence(context, getItem(toDataPosition(position)));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type of a data item
        if (-2147483645 == viewType) {
            return new GeoFenceListViewHolder(LayoutInflater.from(context)
                    .inflate(LayoutIds.item_geofence_list, parent, false));
        }
        // Any view type other than the data type comes from the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }
}
