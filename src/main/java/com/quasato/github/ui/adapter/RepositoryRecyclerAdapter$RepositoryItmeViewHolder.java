package com.quasato.github.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

/**
 * Holds the repository row's views. The name and counts live in views with ids repository_text and
 * other_text.
 */
public class RepositoryRecyclerAdapter$RepositoryItmeViewHolder extends RecyclerView.ViewHolder {
    final RepositoryRecyclerAdapter adapter;
    public TextView        nameText;
    public TextView        languageText;
    public TextView        descriptionText;
    public TextView        statsText;
    public TextView        updatedText;
    public CircleImageView avatarView;

    public RepositoryRecyclerAdapter$RepositoryItmeViewHolder(RepositoryRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // nameText uses repository_text and statsText uses other_text. These field names do not
        // follow the ids.
        nameText = (TextView) itemView.findViewById(R.id.repository_text);
        languageText = (TextView) itemView.findViewById(R.id.language_text);
        descriptionText = (TextView) itemView.findViewById(R.id.body_text);
        statsText = (TextView) itemView.findViewById(R.id.other_text);
        updatedText = (TextView) itemView.findViewById(R.id.date_text);
        avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
    }
}
