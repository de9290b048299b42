package com.quasato.github.ui.activity;

import com.quasato.github.ui.fragment.CommentAddedListener;

class IssueRetryBridge implements CommentAddedListener {
  final IssueProfileActivity activity;

  IssueRetryBridge(IssueProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * Reacts to an added comment through the activity's recycler view.
   */
  @Override public void onCommentAdded() {
    activity.recyclerView.c();
  }
}
