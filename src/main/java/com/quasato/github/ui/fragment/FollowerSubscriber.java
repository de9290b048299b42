/*
 * Feeds the followers request result into the fragment's recycler view. onNext passes the item's a
 * field to onLoadSuccess, and onError logs the message and reports it through onLoadFailure.
 * onCompleted stops refreshing only while a refresh is showing.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class FollowerSubscriber extends Subscriber<Object> {

    final FollowerFragment fragment;

    FollowerSubscriber(FollowerFragment fragment) {
        this.fragment = fragment;
    }

    public void onUsersLoaded(b_2<List<User>, Integer> values) {
        fragment.recyclerView.onLoadSuccess(values.a);
    }

    @Override
    public void onCompleted() {
        if (fragment.recyclerView.isRefreshing()) {
            fragment.recyclerView.stopRefresh();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.debug("FollowerFragment", e.getMessage());
        // A Throwable without a message hands null to both calls.
        fragment.recyclerView.onLoadFailure(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        onUsersLoaded((b_2<List<User>, Integer>) o);
    }
}
