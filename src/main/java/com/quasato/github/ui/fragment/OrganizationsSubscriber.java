/*
 * Reports an organizations request result to UserListLikeFragment's recycler view. The item's a
 * field goes to onLoadSuccess, errors are logged and passed to onLoadFailure, and completion ends
 * an active refresh.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Organization;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class OrganizationsSubscriber extends Subscriber<Object> {

    final UserListLikeFragment fragment;

    OrganizationsSubscriber(UserListLikeFragment fragment) {
        this.fragment = fragment;
    }

    public void onOrganizationsLoaded(b_2<List<Organization>, Integer> values) {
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
        LogUtils.debug("UserListLikeFragment", e.getMessage());
        fragment.recyclerView.onLoadFailure(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // This cast checks only the raw b_2 type, so another item type throws ClassCastException
        // before reaching the view.
        onOrganizationsLoaded((b_2<List<Organization>, Integer>) o);
    }
}
