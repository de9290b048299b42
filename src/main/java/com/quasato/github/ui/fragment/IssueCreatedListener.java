/*
 * Callback that NewIssueSubscriber fires when a new issue posts; IssuesReloadListener answers it
 * by refreshing.
 */
package com.quasato.github.ui.fragment;

public interface IssueCreatedListener {
  void onIssueCreated();
}
