/*
 * Shows SchoolInfo rows in a RecyclerView on top of BaseRecyclerAdapter. One view type is built
 * here as a SchoolViewHolder from the item_school layout; every other view type is built and bound
 * by the base adapter.
 */
package com.dalradex.login.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalradex.common.base.BaseRecyclerAdapter;
import com.dalradex.common.bean.SchoolInfo;

import app.login.LayoutIds;

public class SchoolAdapter extends BaseRecyclerAdapter<SchoolInfo> {

    public SchoolAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first for every row. Only SchoolViewHolder rows are then filled,
        // and their position is mapped through toDataPosition before getItem.
        super.onBindViewHolder(holder, position);
        if (holder instanceof SchoolViewHolder) {
            SchoolViewHolder viewHolder = (SchoolViewHolder) holder;
            viewHolder.bindSchool(context, getItem(toDataPosition(position)));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 普通条目类型
        if (-2147483645 != viewType) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            return new SchoolViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_school, parent, false));
        }
    }
}
