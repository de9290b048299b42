package com.quasato.github.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasato.github.R;

/**
 * Caches name, size and icon views for a content row. iconView is package-private, unlike the text
 * fields.
 */
public class FileTreeRecyclerAdapter$FileItmeViewHolder extends RecyclerView.ViewHolder {
    final FileTreeRecyclerAdapter adapter;
    public TextView  nameText;
    public TextView  sizeText;
    ImageView iconView;

    public FileTreeRecyclerAdapter$FileItmeViewHolder(FileTreeRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // These ids must match the file tree item layout.
        nameText = (TextView) itemView.findViewById(R.id.name_text);
        sizeText = (TextView) itemView.findViewById(R.id.size_text);
        iconView = (ImageView) itemView.findViewById(R.id.icon_image);
    }
}
