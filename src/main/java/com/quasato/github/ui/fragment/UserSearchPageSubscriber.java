/*
 * Delivers user search results to UserInSearchFragment's recycler view. Each item is cast and its
 * a field passed to addData. Completion finishes a refresh only while one is running. An error is
 * logged under the UserInSearchFragment tag and its message shown in the list.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class UserSearchPageSubscriber extends Subscriber<Object> {
  final UserInSearchFragment fragment;

  UserSearchPageSubscriber(UserInSearchFragment fragment) {
    this.fragment = fragment;
  }

  public void onUsersLoaded(b_2<List<User>, Integer> userResultPage) {
    fragment.recyclerView.addData(userResultPage.a);
  }

  @Override public void onCompleted() {
    if (fragment.recyclerView.isRefreshing()) {
      fragment.recyclerView.refreshComplete();
    }
  }

  @Override public void onError(Throwable e) {
    LogUtils.log("UserInSearchFragment", e.getMessage());
    fragment.recyclerView.showError(e.getMessage());
  }

  @Override public void onNext(Object o) {
    onUsersLoaded((b_2<List<User>, Integer>) o);
  }
}
