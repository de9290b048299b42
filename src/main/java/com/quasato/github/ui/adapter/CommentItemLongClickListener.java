/*
 * Forwards a long press on a comment row to the adapter's long-click listener with the row view
 * and its current layout position.
 */
package com.quasato.github.ui.adapter;

import android.view.View;

class CommentItemLongClickListener implements View.OnLongClickListener {
  final CommentRecyclerAdapter adapter;
  final CommentRecyclerAdapter.CommentItemViewHolder holder;

  CommentItemLongClickListener(CommentRecyclerAdapter adapter, CommentRecyclerAdapter.CommentItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(View view) {
    this.adapter.onItemLongClickListener.onItemLongClick(this.holder.itemView, this.holder.getLayoutPosition());
    // Returning true marks the long press consumed, so no ordinary click fires for it.
    return true;
  }
}
