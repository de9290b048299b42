package com.quasato.github.ui.fragment;

import com.alorma.github.sdk.bean.dto.response.Issue;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.ToastUtil;

import rx.Subscriber;

/**
 * Handles the result of posting a new issue. The dialog closes only on completion and stays open
 * after an error.
 */
class NewIssueSubscriber extends Subscriber<Object> {
  final NewIssueDialogFragment fragment;
  final LoadingDialog dialog;

  NewIssueSubscriber(NewIssueDialogFragment fragment, LoadingDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public void onIssuePosted(Issue issue) {
    if (issue != null) {
      // A non-null issue means success, and the listener runs before onCompleted closes the
      // dialogs. A dialog recreated by the system has no listener, as newInstance keeps it only
      // in a field.
      ToastUtil.getInstance(fragment.getActivity()).show("Post successfully");
      if (fragment.listener != null) {
        fragment.listener.onIssueCreated();
      }
    } else {
      ToastUtil.getInstance(fragment.getActivity()).show("Post failed");
    }
  }

  @Override public void onCompleted() {
    // The loading dialog is closed first, then the fragment.
    dialog.dismiss();
    fragment.dismiss();
  }

  @Override public void onError(Throwable e) {
    ToastUtil.getInstance(fragment.getActivity()).show("Post failed");
    dialog.dismiss();
  }

  /**
   * A null item passes the cast and reaches the failure branch; any other type throws
   * ClassCastException.
   */
  @Override public void onNext(Object o) {
    onIssuePosted((Issue) o);
  }
}
