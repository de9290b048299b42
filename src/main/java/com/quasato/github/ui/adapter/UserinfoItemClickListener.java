/*
 * Forwards a tap on an organization row to the adapter's item click listener with the row view and
 * its layout position read when tapped.
 */
package com.quasato.github.ui.adapter;

import android.view.View;

class UserinfoItemClickListener implements View.OnClickListener {
  final UserinfoRecyclerAdapter adapter;
  final UserinfoRecyclerAdapter.UserinfoItemViewHolder holder;

  UserinfoItemClickListener(UserinfoRecyclerAdapter adapter, UserinfoRecyclerAdapter.UserinfoItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.adapter.onItemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
  }
}
