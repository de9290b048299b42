/*
 * Forwards a tap on a comment row to the adapter's item click listener with the row view and its
 * current layout position.
 */
package com.quasato.github.ui.adapter;

import android.view.View;

class CommentItemClickListener implements View.OnClickListener {
  final CommentRecyclerAdapter adapter;
  final CommentRecyclerAdapter.CommentItemViewHolder holder;

  CommentItemClickListener(CommentRecyclerAdapter adapter, CommentRecyclerAdapter.CommentItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.adapter.onItemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
  }
}
