/*
 * Delivers repository results to RepositoryFragment's recycler view. Each item is cast and its a
 * field passed to addData. Completion ends a refresh only while one is in progress. An error is
 * logged under the RepositoryFragment tag and its message shown in the list.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class RepoListSubscriber extends Subscriber<Object> {
  final RepositoryFragment fragment;

  RepoListSubscriber(RepositoryFragment fragment) {
    this.fragment = fragment;
  }

  public void onReposLoaded(b_2<List<Repository>, Integer> resultPage) {
    fragment.recyclerView.addData(resultPage.a);
  }

  @Override public void onCompleted() {
    if (fragment.recyclerView.isRefreshing()) {
      fragment.recyclerView.refreshComplete();
    }
  }

  @Override public void onError(Throwable e) {
    LogUtils.log("RepositoryFragment", e.getMessage());
    fragment.recyclerView.showError(e.getMessage());
  }

  @Override public void onNext(Object o) {
    onReposLoaded((b_2<List<Repository>, Integer>) o);
  }
}
