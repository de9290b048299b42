/*
 * Receives SwipeRefreshLayout's pull gesture and calls the list view's refresh().
 */
package com.quasato.github.ui.widget.pullrefresh;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A pull-down gesture starts a refresh of the list view.
 */
class SwipeRefreshBridge implements SwipeRefreshLayout.OnRefreshListener {
    final PullRefreshRecyclerView<?> view;

    SwipeRefreshBridge(PullRefreshRecyclerView<?> view) {
        this.view = view;
    }

    @Override
    public void onRefresh() {
        // The gesture takes the same path as a refresh started in code, resetting the page and the
        // paging flags.
        view.refresh();
    }
}
