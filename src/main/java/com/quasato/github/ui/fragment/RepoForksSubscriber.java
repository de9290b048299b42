/*
 * Feeds fork results into RepositoryFragment's recycler view. onNext casts each item and hands its
 * a field to addData. onCompleted calls refreshComplete only while the view is refreshing. onError
 * logs the message under the RepositoryFragment tag and shows it in the list.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

/**
 * Handles a repository's forks pages exactly as RepoListSubscriber handles repository pages.
 */
class RepoForksSubscriber extends Subscriber<Object> {
  final RepositoryFragment fragment;

  RepoForksSubscriber(RepositoryFragment fragment) {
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
