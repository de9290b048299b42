/*
 * Feeds a following-users request into the FollowingFragment list. Each emission's a field goes to
 * onDataLoaded, completion stops the refresh only if one is running, and an error is logged under
 * the FollowingFragment tag and passed to the list's error hook.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class FollowingSubscriber extends Subscriber<b_2<List<User>, Integer>> {

    final FollowingFragment fragment;


    FollowingSubscriber(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(b_2<List<User>, Integer> data) {
        fragment.recyclerView.onDataLoaded(data.a);
    }

    @Override
    public void onCompleted() {
        if(fragment.recyclerView.isRefreshing()){
            fragment.recyclerView.stopRefresh();
        }
    }

    @Override
    public void onError(Throwable exception) {
        LogUtils.error("FollowingFragment", exception.getMessage());
        fragment.recyclerView.onLoadError(exception.getMessage());
    }
}
