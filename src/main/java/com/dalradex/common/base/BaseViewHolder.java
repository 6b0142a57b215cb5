/*
 * ViewHolder base that caches the item view's Context and reports clicks to an
 * OnItemClickListener, together with the holder's adapter position. It is itself a
 * View.OnClickListener, so any view given this holder as its click listener reaches the listener
 * field, if one is set.
 */
package com.dalradex.common.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder基类
 * 
 */
public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder implements View.OnClickListener
{
	protected OnItemClickListener listener;
	protected Context context;

	public BaseViewHolder(View itemView)
	{
		super(itemView);
		context = itemView.getContext();
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T findView(int id)
	{
		return (T) itemView.findViewById(id);
	}

	@Override
	public void onClick(View v)
	{
		if (listener != null)
		{
			// getAdapterPosition can be RecyclerView.NO_POSITION (-1), for example while the item
			// is being removed.
			listener.onItemClick(v, getAdapterPosition());
		}
	}

	protected Resources getResources()
	{
		return context.getResources();
	}

	public interface OnItemClickListener
	{
		void onItemClick(View view, int position);
	}
}
