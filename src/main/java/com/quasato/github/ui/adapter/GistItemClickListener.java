/*
 * Forwards a tap on a gist row to the adapter's item click listener with the row view and its
 * layout position at tap time.
 */
package com.quasato.github.ui.adapter;

import android.view.View;

class GistItemClickListener implements View.OnClickListener {
  final GistRecyclerAdapter adapter;
  final GistRecyclerAdapter.GistItemViewHolder holder;

  GistItemClickListener(GistRecyclerAdapter adapter, GistRecyclerAdapter.GistItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.adapter.onItemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
  }
}
