/*
 * Pull-to-refresh handler for RepositoryFragment; each refresh gesture makes the fragment load its
 * repositories again.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class RepoRefreshListener implements OnRefreshListener {
  final RepositoryFragment fragment;

  RepoRefreshListener(RepositoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.loadRepos();
  }
}
