/*
 * Recycler adapter that lists daily records, creating a FreeRecordViewHolder for data rows and
 * handing every other view type to the base adapter. On each bind it fills the holder from that
 * day's record and gives it the adapter's current selection listener. The holder's record click
 * listeners read that listener when a record is tapped.
 */
package com.dalradex.running.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalradex.common.base.BaseRecyclerAdapter;
import com.dalradex.common.bean.DailySunshineRecord;

import app.lib.running.LayoutIds;

public class FreeRecordAdapter extends BaseRecyclerAdapter<DailySunshineRecord> {

    private FreeRecordViewHolder.FreeRecordSelectListener listener;

    public FreeRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Only holders bound after this call get the new listener; rows already on screen keep the old
     * one until they are bound again.
     */
    public void setListener(FreeRecordViewHolder.FreeRecordSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The adapter position goes through toDataPosition before getItem. The listener is
        // reassigned on every bind because a holder is reused for different rows.
        if (holder instanceof FreeRecordViewHolder) {
            ((FreeRecordViewHolder) holder).bindDailyRecord(context, getItem(toDataPosition(position)));
            ((FreeRecordViewHolder) holder).setListener(listener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type of a data item
        if (-2147483645 == viewType) {
            return new FreeRecordViewHolder(LayoutInflater.from(context)
                    .inflate(LayoutIds.item_sunshine_running_record, parent, false));
        }
        // Any view type other than the data type is built by the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }
}
