/*
 * Feeds user search results into UserInSearchFragment's list. onNext casts each item and hands its
 * a field to addData. onCompleted ends an ongoing refresh. onError logs the message under the
 * fragment's tag and lets the recycler view display it.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class UserSearchSubscriber extends Subscriber<Object> {
  final UserInSearchFragment fragment;

  UserSearchSubscriber(UserInSearchFragment fragment) {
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
