/*
 * Lists the entries of a repository directory, showing each entry's name, a type icon and, for
 * files, a formatted size. Binding branches on whether the entry is a file. A file first gets a
 * generic icon that checks on its path may replace, while a directory gets a folder icon and its
 * size view is hidden. The item click listener is wired once per holder at creation.
 */
package com.quasato.github.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.quasato.github.R;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.util.FileTypeUtils;
import com.quasato.github.util.ScreenUtils;

public class FileTreeRecyclerAdapter extends BaseRecyclerAdapter<Content> {

    public FileTreeRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_file_tree, parent, false);
        FileItemViewHolder holder = new FileItemViewHolder(this, view);
        // Checked only at creation, so a listener set after holders exist is not attached to them.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new FileItemClickListener(this,holder));
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder,
                                    int position) {
        Content content = items.get(position);
        FileItemViewHolder itemHolder = (FileItemViewHolder) holder;
        itemHolder.nameText.setText(content.name);
        // Both branches set the icon and the size view's visibility, so a recycled row never keeps
        // an earlier entry's hidden size or icon.
        if (content.isFile()) {
            itemHolder.iconView.setImageResource(R.drawable.ic_file);
            itemHolder.sizeText.setVisibility(View.VISIBLE);
            // Only files show a size; ScreenUtils.formatSize turns content.size into the displayed
            // text.
            itemHolder.sizeText.setText(ScreenUtils.formatSize(content.size));
            // The checks run in the order image, code, archive. The first match replaces the
            // generic icon set above, and a path that matches none keeps the generic icon.
            if (FileTypeUtils.isImage(content.path)) {
                itemHolder.iconView.setImageResource(R.drawable.ic_gif);
            } else if (FileTypeUtils.isCode(content.path)) {
                itemHolder.iconView.setImageResource(R.drawable.ic_image);
            } else if (FileTypeUtils.isArchive(content.path)) {
                itemHolder.iconView.setImageResource(R.drawable.ic_markdown);
            }
        } else {
            itemHolder.iconView.setImageResource(R.drawable.ic_dir);
            itemHolder.sizeText.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the row's views once per inflated row.
     */
    public static class FileItemViewHolder extends RecyclerView.ViewHolder {
        final FileTreeRecyclerAdapter adapter;
        public TextView  nameText;
        public TextView  sizeText;
        ImageView iconView;

        public FileItemViewHolder(FileTreeRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            nameText = (TextView) itemView.findViewById(R.id.name_text);
            sizeText = (TextView) itemView.findViewById(R.id.size_text);
            iconView = (ImageView) itemView.findViewById(R.id.icon_image);
        }
    }
}
