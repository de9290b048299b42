/*
 * Item click handler for UserListLikeFragment's list. It only logs the tapped position and opens
 * no screen.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;
import com.quasato.github.util.LogUtils;

class UserLikeItemClickListener implements ItemClickListener {
  final UserListLikeFragment fragment;

  UserLikeItemClickListener(UserListLikeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(View v, int position) {
    // Appending the empty string turns the int position into the String the log call takes.
    LogUtils.log("onItemClick", position + "");
  }
}
