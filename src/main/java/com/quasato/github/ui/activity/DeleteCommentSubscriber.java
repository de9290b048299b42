/*
 * Receives the outcome of a comment delete and reports it. A true result shows success and removes
 * the comment from the activity by id; a false result or an error shows a failure toast.
 * onCompleted and onError both call dismissDialogs.
 */
package com.quasato.github.ui.activity;

import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.quasato.github.util.ToastUtil;

class DeleteCommentSubscriber extends rx.Subscriber {
  final IssueProfileActivity activity;
  final GithubComment comment;

  DeleteCommentSubscriber(IssueProfileActivity activity, GithubComment comment) {
    this.activity = activity;
    this.comment = comment;
  }

  @Override public void onNext(Object o) {
    // The raw emission is cast to Boolean; a null value throws when it is unboxed in
    // handleDeleteResult.
    handleDeleteResult((Boolean) o);
  }

  @Override public void onCompleted() {
    activity.dismissDialogs();
  }

  @Override public void onError(Throwable throwable) {
    ToastUtil.getInstance(activity).show("Delete failed");
    activity.dismissDialogs();
  }

  public void handleDeleteResult(Boolean delete) {
    if (delete) {
      ToastUtil.getInstance(activity).show("Delete successfully");
      activity.removeComment(comment.id);
    } else {
      ToastUtil.getInstance(activity).show("Delete failed");
    }
  }
}
