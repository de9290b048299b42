/*
 * Delivers starred repository results to StarredFragment's recycler view. onNext casts each item
 * and passes its a field to addData. onCompleted ends a refresh only while one is running. onError
 * logs the message under the StarredFragment tag and shows it in the list.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class StarredSubscriber extends Subscriber<Object> {
  final StarredFragment fragment;

  StarredSubscriber(StarredFragment fragment) {
    this.fragment = fragment;
  }

  public void onReposLoaded(b_2<List<Repository>, Integer> result) {
    fragment.recyclerView.addData(result.a);
  }

  @Override public void onCompleted() {
    if (fragment.recyclerView.isRefreshing()) {
      fragment.recyclerView.refreshComplete();
    }
  }

  @Override public void onError(Throwable e) {
    LogUtils.log("StarredFragment", e.getMessage());
    fragment.recyclerView.showError(e.getMessage());
  }

  @Override public void onNext(Object o) {
    onReposLoaded((b_2<List<Repository>, Integer>) o);
  }
}
