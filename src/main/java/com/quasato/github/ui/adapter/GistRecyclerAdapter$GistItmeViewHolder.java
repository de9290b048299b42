package com.quasato.github.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

/**
 * Holds the gist row's views. descriptionText and createdText reuse the body_text and date_text
 * ids shared with other item layouts.
 */
public class GistRecyclerAdapter$GistItmeViewHolder extends RecyclerView.ViewHolder {
    final GistRecyclerAdapter adapter;
    public TextView        updatedText;
    public TextView        filesCountText;
    public TextView        commentsText;
    public TextView        descriptionText;
    public TextView        createdText;
    public CircleImageView avatarView;

    public GistRecyclerAdapter$GistItmeViewHolder(GistRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Field names differ from the ids: updatedText maps to updated_text, filesCountText to
        // files_text, and commentsText to comment_text.
        updatedText = (TextView) itemView.findViewById(R.id.updated_text);
        filesCountText = (TextView) itemView.findViewById(R.id.files_text);
        commentsText = (TextView) itemView.findViewById(R.id.comment_text);
        descriptionText = (TextView) itemView.findViewById(R.id.body_text);
        createdText = (TextView) itemView.findViewById(R.id.date_text);
        avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
    }
}
