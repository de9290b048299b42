package com.quasato.github.ui.adapter;

import android.view.View;

class FileItemClickListener implements View.OnClickListener {
  final FileTreeRecyclerAdapter adapter;
  final FileTreeRecyclerAdapter$FileItmeViewHolder holder;

  FileItemClickListener(FileTreeRecyclerAdapter adapter, FileTreeRecyclerAdapter$FileItmeViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The position is read at click time, so a recycled row reports its current place.
    this.adapter.onItemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
  }
}
