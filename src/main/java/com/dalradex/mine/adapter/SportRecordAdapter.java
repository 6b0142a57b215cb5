/*
 * Recycler adapter for days of sport records. A view type of -2147483645 gets a
 * SportRecordViewHolder inflated from the daily sport record layout, and other types fall back to
 * the base adapter. Binding gives each such holder its day's data and the adapter's click
 * listener.
 */
package com.dalradex.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.core.mine.LayoutIds;

import com.dalradex.common.base.BaseRecyclerAdapter;
import com.dalradex.common.bean.DailySportRecord;

public class SportRecordAdapter extends BaseRecyclerAdapter<DailySportRecord> {

    private SportRecordViewHolder.OnSportRecordClickListener clickListener;

    public SportRecordAdapter(Context context) {
        super(context);
    }

    public void setClickListener(SportRecordViewHolder.OnSportRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof SportRecordViewHolder) {
            SportRecordViewHolder viewHolder = (SportRecordViewHolder) holder;
            // toDataPosition converts the adapter position into the index that getItem expects.
            viewHolder.bind(context, getItem(toDataPosition(position)));
            // The listener is set on every bind, so a recycled holder always picks up the
            // adapter's current listener, even one set after it was created.
            viewHolder.setClickListener(clickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type of a daily record item
        if (-2147483645 == viewType) {
            return new SportRecordViewHolder(LayoutInflater
                    .from(context)
                    .inflate(LayoutIds.item_daily_sport_record, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

}
