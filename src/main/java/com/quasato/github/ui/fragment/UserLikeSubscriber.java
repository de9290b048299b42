/*
 * Feeds user results into UserListLikeFragment's list. onNext casts the item and passes its a
 * field to addData. onCompleted calls refreshComplete only during a refresh. onError logs the
 * message under the fragment's tag and shows it through the recycler view.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class UserLikeSubscriber extends Subscriber<Object> {
  final UserListLikeFragment fragment;

  UserLikeSubscriber(UserListLikeFragment fragment) {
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
