/*
 * Adapts IssueCreatedListener so that a newly created issue makes IssuesFragment refresh.
 */
package com.quasato.github.ui.fragment;

class IssuesReloadListener implements IssueCreatedListener {
  final IssuesFragment fragment;

  IssuesReloadListener(IssuesFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onIssueCreated() {
    fragment.refresh();
  }
}
