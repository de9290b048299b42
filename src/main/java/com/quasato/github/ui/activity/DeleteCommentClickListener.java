/*
 * Dialog button handler that hands the chosen comment, and the dialog itself, to
 * IssueProfileActivity.deleteComment.
 */
package com.quasato.github.ui.activity;

import android.content.DialogInterface;

import com.alorma.github.sdk.bean.dto.response.GithubComment;

class DeleteCommentClickListener implements DialogInterface.OnClickListener {
  final IssueProfileActivity activity;
  final GithubComment comment;

  DeleteCommentClickListener(IssueProfileActivity activity, GithubComment comment) {
    this.activity = activity;
    this.comment = comment;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    // The button index i is not read, so any button wired to this listener triggers the delete.
    activity.deleteComment(comment, dialogInterface);
  }
}
