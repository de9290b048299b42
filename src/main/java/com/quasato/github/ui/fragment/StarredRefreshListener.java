/*
 * Pull-to-refresh handler for StarredFragment; each refresh gesture makes the fragment load its
 * starred repositories again.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class StarredRefreshListener implements OnRefreshListener {
  final StarredFragment fragment;

  StarredRefreshListener(StarredFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.loadStarred();
  }
}
