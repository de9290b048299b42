/*
 * Opens the profile of an event's actor when the avatar is tapped, handing the stored avatar view,
 * login and avatar URL to UserProfileActivity.startWithTransition.
 */
package com.quasato.github.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.alorma.github.sdk.bean.dto.response.GithubEvent;
import com.quasato.github.ui.activity.UserProfileActivity;
import com.quasato.github.ui.widget.CircleImageView;

class EventAvatarClickListener implements View.OnClickListener {
  final EventRecyclerAdapter adapter;
  final CircleImageView avatarView;
  final GithubEvent event;

  EventAvatarClickListener(EventRecyclerAdapter adapter, GithubEvent event, CircleImageView avatarView) {
    this.adapter = adapter;
    this.event = event;
    this.avatarView = avatarView;
  }

  @Override
  public void onClick(View view) {
    // The avatar view is kept directly rather than through a holder; the adapter's context must be
    // an Activity for the cast.
    UserProfileActivity.startWithTransition((Activity)this.adapter.context, this.event.actor.login, this.avatarView, this.event.actor.avatar_url);
  }
}
