/*
 * Forwards a tap on a repository row to the adapter's item click listener with the row view and
 * its layout position read when tapped.
 */
package com.quasato.github.ui.adapter;

import android.view.View;

class RepositoryItemClickListener implements View.OnClickListener {
  final RepositoryRecyclerAdapter adapter;
  final RepositoryRecyclerAdapter.RepositoryItemViewHolder holder;

  RepositoryItemClickListener(RepositoryRecyclerAdapter adapter, RepositoryRecyclerAdapter.RepositoryItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.adapter.onItemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
  }
}
