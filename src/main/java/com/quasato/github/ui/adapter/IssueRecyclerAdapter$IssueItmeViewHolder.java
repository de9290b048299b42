package com.quasato.github.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

/**
 * Caches the issue row's views. The title is shown in the view with id body_text.
 */
public class IssueRecyclerAdapter$IssueItmeViewHolder extends RecyclerView.ViewHolder {
    final IssueRecyclerAdapter adapter;
    public TextView        titleText;
    public TextView        commentsText;
    public CircleImageView avatarView;
    public TextView        loginText;
    public TextView        createdText;

    public IssueRecyclerAdapter$IssueItmeViewHolder(IssueRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
        // titleText is bound to body_text, not to a title id. Renaming either side breaks the
        // lookup.
        titleText = (TextView) itemView.findViewById(R.id.body_text);
        commentsText = (TextView) itemView.findViewById(R.id.comment_text);
        loginText = (TextView) itemView.findViewById(R.id.login_text);
        createdText = (TextView) itemView.findViewById(R.id.date_text);
    }
}
