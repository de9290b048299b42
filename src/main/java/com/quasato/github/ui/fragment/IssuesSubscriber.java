/*
 * Delivers loaded issue results to IssuesFragment's recycler view. onNext casts each item and
 * passes its a field to addData. onCompleted ends a refresh only while one is in progress. onError
 * logs the message under the IssuesFragment tag and shows it in the list.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Issue;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class IssuesSubscriber extends Subscriber<Object> {
  final IssuesFragment fragment;

  IssuesSubscriber(IssuesFragment fragment) {
    this.fragment = fragment;
  }

  public void onIssuesLoaded(b_2<List<Issue>, Integer> issues) {
    fragment.recyclerView.addData(issues.a);
  }

  @Override public void onCompleted() {
    // refreshComplete is called only when the view reports that it is refreshing.
    if (fragment.recyclerView.isRefreshing()) {
      fragment.recyclerView.refreshComplete();
    }
  }

  @Override public void onError(Throwable e) {
    LogUtils.log("IssuesFragment", e.getMessage());
    fragment.recyclerView.showError(e.getMessage());
  }

  @Override public void onNext(Object o) {
    onIssuesLoaded((b_2<List<Issue>, Integer>) o);
  }
}
