package com.quasato.github.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

/**
 * Caches the comment row's views so binding does not search the view tree again.
 */
public class CommentRecyclerAdapter$IssueItmeViewHolder extends RecyclerView.ViewHolder {
    final CommentRecyclerAdapter adapter;
    public TextView               bodyText;
    public CircleImageView        avatarView;
    public TextView               loginText;
    public TextView               dateText;

    public CommentRecyclerAdapter$IssueItmeViewHolder(CommentRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The view ids must exist in the comment item layout, or these fields stay null and
        // binding fails.
        avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
        bodyText = (TextView) itemView.findViewById(R.id.body_text);
        loginText = (TextView) itemView.findViewById(R.id.login_text);
        dateText = (TextView) itemView.findViewById(R.id.date_text);
    }
}
