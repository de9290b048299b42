/*
 * Forwards a tap on a file row to the adapter's item click listener with the row view and its
 * layout position at tap time.
 */
package com.quasato.github.ui.adapter;

import android.view.View;

class FileItemClickListener implements View.OnClickListener {
  final FileTreeRecyclerAdapter adapter;
  final FileTreeRecyclerAdapter.FileItemViewHolder holder;

  FileItemClickListener(FileTreeRecyclerAdapter adapter, FileTreeRecyclerAdapter.FileItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.adapter.onItemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
  }
}
