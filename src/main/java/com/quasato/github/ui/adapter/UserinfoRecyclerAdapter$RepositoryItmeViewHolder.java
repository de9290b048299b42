package com.quasato.github.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

/**
 * Looks up the login text and avatar once per row, so binding does not search the view tree again.
 */
public class UserinfoRecyclerAdapter$RepositoryItmeViewHolder extends RecyclerView.ViewHolder {
    final UserinfoRecyclerAdapter adapter;
    public CircleImageView avatarView;
    public TextView loginText;

    public UserinfoRecyclerAdapter$RepositoryItmeViewHolder( final UserinfoRecyclerAdapter adapter, final View item) {
        super(item);

        this.adapter = adapter;
        loginText = (TextView) item.findViewById(R.id.text_login);
        // This view must be a CircleImageView, or the cast throws.
        avatarView = (CircleImageView) item
                .findViewById(R.id.avatar_view);
    }

}
