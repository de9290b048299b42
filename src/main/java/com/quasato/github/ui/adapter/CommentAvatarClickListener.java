/*
 * Opens the profile of a comment's author when its avatar is tapped, passing the holder's avatar
 * view, login and avatar URL to UserProfileActivity.startWithTransition.
 */
package com.quasato.github.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.quasato.github.ui.activity.UserProfileActivity;

class CommentAvatarClickListener implements View.OnClickListener {
  final CommentRecyclerAdapter adapter;
  final GithubComment comment;
  final CommentRecyclerAdapter.CommentItemViewHolder holder;

  CommentAvatarClickListener(CommentRecyclerAdapter adapter, GithubComment comment, CommentRecyclerAdapter.CommentItemViewHolder holder) {
    this.adapter = adapter;
    this.comment = comment;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The avatar view is read from the holder at tap time, and the adapter's context must be an
    // Activity for the cast.
    UserProfileActivity.startWithTransition((Activity)this.adapter.context, this.comment.user.login, this.holder.avatarView, this.comment.user.avatar_url);
  }
}
