/*
 * Delivers user results to UserListLikeFragment's recycler view. Each item is cast and its a field
 * handed to addData. Completion ends a refresh only while the view reports refreshing. An error is
 * logged under the UserListLikeFragment tag and its message shown in the list.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class UserLikePageSubscriber extends Subscriber<Object> {
  final UserListLikeFragment fragment;

  UserLikePageSubscriber(UserListLikeFragment fragment) {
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
    LogUtils.log("UserListLikeFragment", e.getMessage());
    fragment.recyclerView.showError(e.getMessage());
  }

  @Override public void onNext(Object o) {
    onUsersLoaded((b_2<List<User>, Integer>) o);
  }
}
