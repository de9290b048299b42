/*
 * Feeds repository search results into RepositoryInSearchFragment's list. Each emitted item is
 * cast and its a field handed to addData. Completion ends an ongoing refresh. An error is logged
 * under the fragment's tag and its message displayed by the recycler view.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class RepoSearchSubscriber extends Subscriber<Object> {
  final RepositoryInSearchFragment fragment;

  RepoSearchSubscriber(RepositoryInSearchFragment fragment) {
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
    LogUtils.log("RepositoryInSearchFragment", e.getMessage());
    fragment.recyclerView.showError(e.getMessage());
  }

  @Override public void onNext(Object o) {
    onReposLoaded((b_2<List<Repository>, Integer>) o);
  }
}
