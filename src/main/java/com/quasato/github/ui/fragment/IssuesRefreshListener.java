/*
 * Pull-to-refresh handler for the issues list; each refresh gesture makes IssuesFragment load its
 * issues again.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class IssuesRefreshListener implements OnRefreshListener {
  final IssuesFragment fragment;

  IssuesRefreshListener(IssuesFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.loadIssues();
  }
}
