/*
 * Debounced click handler for the username view; Butter Knife's DebouncingOnClickListener calls
 * doClick, which forwards the click to the profile activity's onBtnGithubUsernameClick.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UsernameClickListener extends DebouncingOnClickListener {
  final UserProfileActivityBinder binder;
  final UserProfileActivity activity;

  UsernameClickListener(UserProfileActivityBinder binder, UserProfileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBtnGithubUsernameClick();
  }
}
