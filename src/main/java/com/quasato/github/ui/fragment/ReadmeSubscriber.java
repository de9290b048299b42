/*
 * Renders decoded README text as markdown in the fragment's markdownView. Completion and error
 * both hide the fragment's progress indicator, and an error also toasts its message.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.util.ToastUtil;

import rx.Subscriber;

class ReadmeSubscriber extends Subscriber<Object> {
  final RepoReadmeFragment fragment;

  ReadmeSubscriber(RepoReadmeFragment fragment) {
    this.fragment = fragment;
  }

  public void showReadme(String readme) {
    fragment.markdownView.setMarkDownText(readme);
  }

  @Override public void onCompleted() {
    fragment.hideProgress();
  }

  @Override public void onError(Throwable e) {
    fragment.hideProgress();
    ToastUtil.getInstance(fragment.getActivity()).show(e.getMessage());
  }

  @Override public void onNext(Object o) {
    showReadme((String) o);
  }
}
