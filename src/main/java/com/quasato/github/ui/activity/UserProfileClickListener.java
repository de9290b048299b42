/*
 * Opens the signed-in user's own profile from MainActivity, animating its avatarView into the
 * profile header. Requires MyApplication to hold a signed-in user.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.application.MyApplication;

class UserProfileClickListener implements View.OnClickListener {
  final MainActivity activity;

  UserProfileClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    UserProfileActivity.startWithTransition(activity,
        MyApplication.getInstance().getUser().login,
        activity.avatarView,
        MyApplication.getInstance().getUser().avatar_url);
  }
}
