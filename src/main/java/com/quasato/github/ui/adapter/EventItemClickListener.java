/*
 * Forwards a tap on an event row to the adapter's item click listener, reading the holder's layout
 * position at tap time so the index matches the current layout.
 */
package com.quasato.github.ui.adapter;

import android.view.View;

class EventItemClickListener implements View.OnClickListener {
  final EventRecyclerAdapter adapter;
  final EventRecyclerAdapter.NormalItemViewHolder holder;

  EventItemClickListener(EventRecyclerAdapter adapter, EventRecyclerAdapter.NormalItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.adapter.onItemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
  }
}
