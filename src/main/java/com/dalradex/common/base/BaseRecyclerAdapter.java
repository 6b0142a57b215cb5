/*
 * Keeps a list of items behind a RecyclerView, with an optional header at adapter position 0 and
 * an optional footer at the last position, so each data index is shifted by one when a header
 * exists. Subclasses create and bind their own rows and call super for the header and footer types
 * and to get click handling. Clicks are translated back to data indices before they reach the
 * listeners. The list-changing methods hold a shared lock and send the matching change
 * notification.
 */
package com.dalradex.common.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter 基类
 * 实现点击事件  {@link #setOnItemClickListener(OnItemClickListener)}
 *
 *实现如下方法
 * @see #onAttachedToRecyclerView(RecyclerView)
 * @see #onBindViewHolder(RecyclerView.ViewHolder, int)
 * @see #onClick(View)
 * @see #onCreateViewHolder(ViewGroup, int)
 * @see #onLongClick(View)
 * @see #getItemCount()
 * 实现此方法 设置item是否占满一行
 * @see #isFullSpan(int)
 */

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter implements View.OnClickListener,View.OnLongClickListener{

    /**
     * The reserved types sit at the bottom of the int range; a subclass's own view types must
     * avoid these three values.
     */
    private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;
    private static final int VIEW_TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int VIEW_TYPE_DEFAULT = Integer.MIN_VALUE + 3;

    /**
     * Serializes addAll, replaceAll and clearData against one another.
     */
    private final Object lock = new Object();

    protected Context context;
    protected List<T> data;
    protected View headerView;
    protected View footerView;
    protected LayoutInflater inflater;
    protected RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemAttachListener onItemAttachListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        initData();
    }

    /**
     * data starts as an empty list, so getItemCount and getItem work before any items are added.
     */
    private void initData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        inflater = LayoutInflater.from(context);
    }

    /**
     * Adds the specified object at the end of the adapter.
     *
     * @param object The object to add at the end of the adapter.
     */
    public boolean addAll(@Nullable Collection<? extends T> object) {
        // Returns false for null, and also when the list is unchanged, in which case nothing is
        // notified.
        if (object == null) return false;
        synchronized (lock) {
            int lastPosition = data.size();
            if (data.addAll(object)) {
                // An empty list gets a full refresh; otherwise only the new range is announced,
                // offset past the header. Example: with a header and 5 items, adding 3 notifies an
                // insertion at adapter position 6 for 3 items, since the header is at 0 and the
                // old items are at 1 to 5.
                if (lastPosition == 0) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(lastPosition + (hasHeader() ? 1 : 0), object.size());
                }
                return true;
            }
            return false;

        }
    }

    public boolean replaceAll(Collection<? extends T> object) {
        synchronized (lock) {
            data.clear();
            // The previous items are always cleared first, and a full refresh follows whenever the
            // new collection added something.
            if (data.addAll(object)) {
                notifyDataSetChanged();
                return true;
            }
            return false;
        }
    }

    public boolean hasFooter() {
        return footerView != null;
    }


    public boolean hasHeader() {
        return headerView != null;
    }


    @Override public int getItemCount() {
        // Example: 4 items with both a header and a footer give 6 rows, with the header at 0 and
        // the footer at 5.
        return data.size() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }


    @Override
    public int getItemViewType(int position) {
        // The header takes position 0 and the footer the last position. With a header, a footer
        // and no items, the count is 2, so the header is at 0 and the footer at 1.
        if (position == 0 && headerView != null) {
            return VIEW_TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && footerView != null) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_DEFAULT;

    }

    @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set on the RecyclerView when the adapter attaches gets
        // the span lookup, built from this adapter and that layout manager.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, layoutManager));
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * @see #onCreateViewHolder(ViewGroup, int)
     */
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows get no listeners, so clicks come only from data rows; subclasses
        // must call super to keep click dispatch.
        if (getItemViewType(position) != VIEW_TYPE_HEADER && getItemViewType(position) != VIEW_TYPE_FOOTER) {
            holder.itemView.setOnClickListener(this);
            holder.itemView.setOnLongClickListener(this);
        }
    }


    @Override public void onClick(View v) {
        if (onItemClickListener != null) {
            // The layout position is converted to a data index. Example: with a header, the row at
            // layout position 3 reports index 2.
            View view = recyclerView.findContainingItemView(v);
            int position = recyclerView.getChildLayoutPosition(view) - (hasHeader() ? 1 : 0);
            onItemClickListener.onItemClick(v, position);
        }
    }

    /**
     * Only header and footer holders are built here and every other type returns null, so a
     * subclass must create its own rows and delegate to super only for the two reserved types.
     */
    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(headerView);
            case VIEW_TYPE_FOOTER:
                return new FooterViewHolder(footerView);
            default:
                break;
        }
        return null;
    }

    @Override public boolean onLongClick(View v) {
        if (onItemLongClickListener != null) {
            View view = recyclerView.findContainingItemView(v);
            int position = recyclerView.getChildLayoutPosition(view) - (hasHeader() ? 1 : 0);
            onItemLongClickListener.onItemLongClick(v, position);
        }
        // Returning true consumes the long press when a listener is set, so no click follows it.
        return onItemLongClickListener != null;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        int position = holder.getLayoutPosition();
        // In a staggered grid, the header, the footer and rows flagged by isFullSpan span all
        // columns. Every other row has full span turned off, which resets recycled holders.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            if (isFullSpan(position)
                    || VIEW_TYPE_FOOTER == getItemViewType(position)
                    || VIEW_TYPE_HEADER == getItemViewType(position)) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            } else {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(false);
            }
        }
        // When a header is set, the attach listener fires for the row at data position 0, which is
        // layout position 1, the first item after the header.
        if (this.headerView != null && getDataPosition(holder) == 0) {
            if (onItemAttachListener != null) {
                onItemAttachListener.onAttachStateChanged(holder, true);
            }
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (this.headerView != null && getDataPosition(holder) == 0) {
            if (onItemAttachListener != null) {
                onItemAttachListener.onAttachStateChanged(holder, false);
            }
        }
    }


    /**
     * Default false; subclasses return true for rows that should span every column in a staggered
     * grid.
     */
    public boolean isFullSpan(int position) {
        return false;
    }

    /**
     * No change is notified here, so setting a header after rows are shown leaves earlier
     * positions stale until the next refresh.
     */
    public void setHeaderView(final View headerView) {
        this.headerView = headerView;

    }

    public int getDataCount() {
        return data != null ? data.size() : 0;
    }

    public void clearData() {
        synchronized (lock) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Maps an adapter position to a data index; with a header, position 3 becomes 2 and the header
     * itself becomes -1.
     */
    public int toDataPosition(int position) {
        return headerView != null ? position - 1 : position;
    }

    /**
     * Takes a data index, not an adapter position; indices at or past the end of the list yield
     * null.
     */
    @Nullable
    public T getItem(int position) {
        if (data.size() > position) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Applies the same header shift as toDataPosition, but starts from the holder's layout
     * position.
     */
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView != null ? position - 1 : position;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemAttachListener {
        /**
         * @param holder header viewHolder
         * @param isAttach true 附着
         */
        void onAttachStateChanged(RecyclerView.ViewHolder holder,boolean isAttach);
    }

    /**
     * Plain holders that wrap the stored header and footer views for the reserved types.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
