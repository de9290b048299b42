/*
 * Owns the row data and listeners of a PullRefreshRecyclerView and supplies its rows.
 * RecyclerAdapterBridge reads getItemCount and calls onCreateViewHolder and onBindViewHolder,
 * which by default hand off to onCreateHolder and onBindHolder. PullRefreshRecyclerView changes
 * items directly in setData and then calls notifyDataSetChanged. That call reaches the
 * RecyclerView only after setup() has stored the bridge in recyclerAdapter.
 */
package com.quasato.github.ui.widget.pullrefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items of a PullRefreshRecyclerView and the row click listeners, and makes and binds
 * the rows. It is not a RecyclerView.Adapter itself: the list view wraps it in one (see setup()).
 * Subclasses override either onCreateViewHolder/onBindViewHolder or onCreateHolder/onBindHolder.
 */
public abstract class BaseRecyclerAdapter<T> {

    public Context context;
    /**
     * The list view clears and appends to this list in place, so this very list object is what the
     * rows show.
     */
    public List<T> items = new ArrayList<>();
    /**
     * Kept for subclasses to use when binding rows; PullRefreshRecyclerView itself never reads
     * either listener.
     */
    public ItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    /**
     * How many items there are in all, or -1 when unknown; load-more stops once items holds that
     * many.
     */
    int totalCount = -1;

    /**
     * The RecyclerView.Adapter the owning list view built in setup(), told of data changes.
     */
    RecyclerView.Adapter<RecyclerView.ViewHolder> recyclerAdapter;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return onCreateHolder(parent);
    }

    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindHolder(holder, position);
    }

    /**
     * Returning null gives RecyclerView no holder, so a subclass has to override this or
     * onCreateViewHolder.
     */
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent) {
        return null;
    }

    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * position must lie in 0..getItemCount()-1, or the list throws IndexOutOfBoundsException.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /**
     * All three setters write the same field, so the last listener set replaces any earlier one.
     */
    public void setOnCommentClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * Redraws the rows from items. Does nothing before the owning list view's setup().
     */
    public void notifyDataSetChanged() {
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callers pass the size of a list that holds every item (e.g. a whole directory), so no
     * further page is asked for once that many items are shown.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
