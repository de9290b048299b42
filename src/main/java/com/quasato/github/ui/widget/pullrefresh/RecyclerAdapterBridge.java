/*
 * Adapts BaseRecyclerAdapter to RecyclerView.Adapter by delegation. setup() creates it, stores it
 * in the adapter's recyclerAdapter and hands it, wrapped in ScaleInAnimationAdapter, to the
 * RecyclerView.
 */
package com.quasato.github.ui.widget.pullrefresh;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * The RecyclerView.Adapter behind a PullRefreshRecyclerView: counts, makes and binds rows through
 * its BaseRecyclerAdapter.
 */
class RecyclerAdapterBridge extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final BaseRecyclerAdapter<?> adapter;

    RecyclerAdapterBridge(BaseRecyclerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Read live from items, so a notify after setData sees the new size.
        return adapter.getItemCount();
    }
}
