package com.quasato.github.ui.activity;

import com.quasato.github.ui.fragment.CommentAddedListener;

class IssueReloadCallback implements CommentAddedListener {
  final IssueProfileActivity activity;

  IssueReloadCallback(IssueProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * Reloads the activity's comment list, so the added comment shows.
   */
  @Override public void onCommentAdded() {
    activity.recyclerView.refresh();
  }
}
