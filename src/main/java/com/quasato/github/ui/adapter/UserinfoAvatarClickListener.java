/*
 * Opens an organization's profile when its avatar is tapped, passing the holder's avatar view and
 * the organization's login and avatar URL to UserProfileActivity.startWithTransition.
 */
package com.quasato.github.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Organization;
import com.quasato.github.ui.activity.UserProfileActivity;

class UserinfoAvatarClickListener implements View.OnClickListener {
  final UserinfoRecyclerAdapter adapter;
  final Organization organization;
  final UserinfoRecyclerAdapter.UserinfoItemViewHolder holder;

  UserinfoAvatarClickListener(UserinfoRecyclerAdapter adapter, Organization organization, UserinfoRecyclerAdapter.UserinfoItemViewHolder holder) {
    this.adapter = adapter;
    this.organization = organization;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The adapter's context must be an Activity, or the cast throws ClassCastException.
    UserProfileActivity.startWithTransition((Activity)this.adapter.context, this.organization.login, this.holder.avatarView, this.organization.avatar_url);
  }
}
