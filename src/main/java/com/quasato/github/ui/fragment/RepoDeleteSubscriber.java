/*
 * Handles the response to a repository deletion. onNext counts only an HTTP 204 No Content
 * response as success: it toasts and calls removeRepo on the fragment. A null or other response is
 * a failure. onCompleted closes the fragment's loading dialog and then the confirmation dialog.
 * onError toasts a failure and reuses onCompleted, so both dialogs close on either path.
 */
package com.quasato.github.ui.fragment;

import android.content.DialogInterface;

import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.util.ToastUtil;

import retrofit2.Response;
import rx.Subscriber;

class RepoDeleteSubscriber extends Subscriber<Object> {
  final RepositoryFragment fragment;
  final DialogInterface dialog;
  final Repository repository;

  RepoDeleteSubscriber(RepositoryFragment fragment, DialogInterface dialog, Repository repository) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.repository = repository;
  }

  public void onRepoDeleted(Response response) {
    if (response != null && response.code() == 204) {
      ToastUtil.getInstance(fragment.getActivity()).show("Delete successfully");
      fragment.removeRepo(repository);
    } else {
      ToastUtil.getInstance(fragment.getActivity()).show("Delete failed");
    }
  }

  @Override public void onCompleted() {
    fragment.loadingDialog.dismiss();
    dialog.dismiss();
  }

  @Override public void onError(Throwable e) {
    ToastUtil.getInstance(fragment.getActivity()).show("Delete failed");
    onCompleted();
  }

  @Override public void onNext(Object o) {
    onRepoDeleted((Response) o);
  }
}
