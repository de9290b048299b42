/*
 * Forwards a long press on a repository row to the adapter's long-click listener with the row view
 * and its current layout position.
 */
package com.quasato.github.ui.adapter;

import android.view.View;

class RepositoryItemLongClickListener implements View.OnLongClickListener {
  final RepositoryRecyclerAdapter adapter;
  final RepositoryRecyclerAdapter.RepositoryItemViewHolder holder;

  RepositoryItemLongClickListener(RepositoryRecyclerAdapter adapter, RepositoryRecyclerAdapter.RepositoryItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(View view) {
    this.adapter.onItemLongClickListener.onItemLongClick(this.holder.itemView, this.holder.getLayoutPosition());
    // Returning true consumes the long press, so no ordinary click follows it.
    return true;
  }
}
