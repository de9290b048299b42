/*
 * Receives the events load as an RxJava subscriber and drives the fragment's pull-refresh view.
 * Each item's a field goes to onLoadSuccess, an error goes to onLoadFailure with its message, and
 * completion ends the refresh spinner.
 */
package com.quasato.github.ui.fragment;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.GithubEvent;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class EventsSubscriber extends Subscriber<Object> {

    final EventsFragment fragment;

    EventsSubscriber(EventsFragment fragment) {
        this.fragment = fragment;
    }

    public void onEventsLoaded(b_2<List<GithubEvent>, Integer> values) {
        fragment.pullRefreshView.onLoadSuccess(values.a);
    }

    @Override
    public void onCompleted() {
        if (fragment.pullRefreshView.isRefreshing()) {
            fragment.pullRefreshView.stopRefresh();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.debug("EventsFragment", e.getMessage());
        fragment.pullRefreshView.onLoadFailure(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // The cast checks only the raw b_2 type at run time, so any other emitted object throws
        // ClassCastException here.
        onEventsLoaded((b_2<List<GithubEvent>, Integer>) o);
    }
}
