/*
 * Opens the user profile for a tapped search result. The adapter given at construction yields an
 * Organization, whose login and avatar_url are passed to UserProfileActivity.start.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Organization;
import com.quasato.github.ui.activity.UserProfileActivity;
import com.quasato.github.ui.adapter.UserinfoRecyclerAdapter;
import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;

class UserSearchItemClickListener implements ItemClickListener {
  final UserInSearchFragment fragment;
  final UserinfoRecyclerAdapter adapter;

  UserSearchItemClickListener(UserInSearchFragment fragment, UserinfoRecyclerAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override public void onItemClick(View v, int position) {
    Organization userInfo = adapter.getItem(position);
    UserProfileActivity.start(fragment.getActivity(), userInfo.login, userInfo.avatar_url);
  }
}
