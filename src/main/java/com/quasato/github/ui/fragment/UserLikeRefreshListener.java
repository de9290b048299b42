/*
 * Pull-to-refresh handler for UserListLikeFragment; each refresh gesture makes the fragment load
 * its users again.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class UserLikeRefreshListener implements OnRefreshListener {
  final UserListLikeFragment fragment;

  UserLikeRefreshListener(UserListLikeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.loadUsers();
  }
}
