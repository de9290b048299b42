/*
 * Opens the profile of an issue's author when its avatar is tapped, passing the holder's avatar
 * view, login and avatar URL to UserProfileActivity.startWithTransition.
 */
package com.quasato.github.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Issue;
import com.quasato.github.ui.activity.UserProfileActivity;

class IssueAvatarClickListener implements View.OnClickListener {
  final IssueRecyclerAdapter adapter;
  final Issue issue;
  final IssueRecyclerAdapter.IssueItemViewHolder holder;

  IssueAvatarClickListener(IssueRecyclerAdapter adapter, Issue issue, IssueRecyclerAdapter.IssueItemViewHolder holder) {
    this.adapter = adapter;
    this.issue = issue;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // Needs the adapter's context to be an Activity for the cast.
    UserProfileActivity.startWithTransition((Activity)this.adapter.context, this.issue.user.login, this.holder.avatarView, this.issue.user.avatar_url);
  }
}
