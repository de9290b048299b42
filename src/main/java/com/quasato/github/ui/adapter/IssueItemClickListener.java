/*
 * Forwards a tap on an issue row to the adapter's item click listener with the row view and its
 * layout position read at tap time.
 */
package com.quasato.github.ui.adapter;

import android.view.View;

class IssueItemClickListener implements View.OnClickListener {
  final IssueRecyclerAdapter adapter;
  final IssueRecyclerAdapter.IssueItemViewHolder holder;

  IssueItemClickListener(IssueRecyclerAdapter adapter, IssueRecyclerAdapter.IssueItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.adapter.onItemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
  }
}
