/*
 * Delivers a gists request to the GistsFragment list. Each emission's a field goes to
 * onDataLoaded, completion stops the refresh indicator only if it is showing, and an error is
 * logged under the GistsFragment tag and reported through onLoadError.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Gist;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class GistsSubscriber extends Subscriber<b_2<List<Gist>, Integer>> {

    final GistsFragment fragment;

    GistsSubscriber(GistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(b_2<List<Gist>, Integer> data) {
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
        LogUtils.error("GistsFragment", exception.getMessage());
        fragment.recyclerView.onLoadError(exception.getMessage());
    }
}
