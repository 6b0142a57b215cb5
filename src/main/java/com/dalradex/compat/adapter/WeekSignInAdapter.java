/*
 * Adapter for a week of DailySignIn rows: it inflates item_sign_in rows for one view type, binds
 * them through WeekSignInViewHolder, and leaves every other view type to BaseRecyclerAdapter.
 */
package com.dalradex.compat.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.LayoutRes2;

import com.dalradex.common.base.BaseRecyclerAdapter;
import com.dalradex.common.bean.DailySignIn;

public class WeekSignInAdapter extends BaseRecyclerAdapter<DailySignIn> {

  public WeekSignInAdapter(Context ctx) {
    super(ctx);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The base class binds first; the instanceof check skips holders that the base created for
    // other types, and toDataPosition maps the adapter position to the data index before getItem.
    super.onBindViewHolder(holder, position);
    if (holder instanceof WeekSignInViewHolder) {
      ((WeekSignInViewHolder) holder).bind(context, getItem(toDataPosition(position)));
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Only this view type gets the sign-in row; inflating with attachToRoot false lets
    // RecyclerView attach the view itself.
    if (-2147483645 == viewType) {
      View v = LayoutInflater.from(context).inflate(LayoutRes2.item_sign_in, parent, false);
      return new WeekSignInViewHolder(v);
    }
    return super.onCreateViewHolder(parent, viewType);
  }
}
