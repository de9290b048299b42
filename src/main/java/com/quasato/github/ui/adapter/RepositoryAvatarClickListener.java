/*
 * Opens the profile of a repository's owner when its avatar is tapped, passing the holder's avatar
 * view, login and avatar URL to UserProfileActivity.startWithTransition.
 */
package com.quasato.github.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.ui.activity.UserProfileActivity;

class RepositoryAvatarClickListener implements View.OnClickListener {
  final RepositoryRecyclerAdapter adapter;
  final RepositoryRecyclerAdapter.RepositoryItemViewHolder holder;
  final Repository repository;

  RepositoryAvatarClickListener(RepositoryRecyclerAdapter adapter, Repository repository, RepositoryRecyclerAdapter.RepositoryItemViewHolder holder) {
    this.adapter = adapter;
    this.repository = repository;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The adapter's context must be an Activity, or the cast throws ClassCastException.
    UserProfileActivity.startWithTransition((Activity)this.adapter.context, this.repository.owner.login, this.holder.avatarView, this.repository.owner.avatar_url);
  }
}
