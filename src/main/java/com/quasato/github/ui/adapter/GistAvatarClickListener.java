/*
 * Opens the profile of a gist's owner when its avatar is tapped, passing the holder's avatar view,
 * login and avatar URL to UserProfileActivity.startWithTransition.
 */
package com.quasato.github.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Gist;
import com.quasato.github.ui.activity.UserProfileActivity;

class GistAvatarClickListener implements View.OnClickListener {
  final GistRecyclerAdapter adapter;
  final Gist gist;
  final GistRecyclerAdapter.GistItemViewHolder holder;

  GistAvatarClickListener(GistRecyclerAdapter adapter, Gist gist, GistRecyclerAdapter.GistItemViewHolder holder) {
    this.adapter = adapter;
    this.gist = gist;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // Needs the adapter's context to be an Activity for the cast.
    UserProfileActivity.startWithTransition((Activity)this.adapter.context, this.gist.owner.login, this.holder.avatarView, this.gist.owner.avatar_url);
  }
}
