/*
 * Turns the result of posting an issue comment into UI feedback. onNext casts the item, toasts
 * success or failure and, on success, tells the fragment's listener. By the Rx contract the item
 * arrives before onCompleted, which closes the loading dialog and then the comment dialog. onError
 * toasts a failure and closes only the loading dialog, so the comment dialog stays open.
 */
package com.quasato.github.ui.fragment;

import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ToastUtil;

import rx.Subscriber;

class CommentSubscriber extends Subscriber<Object> {
  final IssueCommentDialogFragment fragment;
  final LoadingDialog dialog;

  CommentSubscriber(IssueCommentDialogFragment fragment, LoadingDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public void onCommentPosted(GithubComment comment) {
    // A null comment counts as a failure even though no error was signalled.
    if (comment != null) {
      ToastUtil.getInstance(fragment.getActivity()).show("Comment successfully");
      fragment.listener.onCommentAdded();
    } else {
      ToastUtil.getInstance(fragment.getActivity()).show("Comment failed");
    }
  }

  @Override public void onCompleted() {
    dialog.dismiss();
    fragment.dismiss();
  }

  @Override public void onError(Throwable e) {
    ToastUtil.getInstance(fragment.getActivity()).show("Comment failed");
    dialog.dismiss();
  }

  @Override public void onNext(Object o) {
    onCommentPosted((GithubComment) o);
  }
}
