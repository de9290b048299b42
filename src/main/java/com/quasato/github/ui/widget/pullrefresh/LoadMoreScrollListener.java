/*
 * Forwards each downward scroll of the RecyclerView to PullRefreshRecyclerView.loadMore(), which
 * decides whether a page is due.
 */
package com.quasato.github.ui.widget.pullrefresh;

import android.support.v7.widget.RecyclerView;

/**
 * Asks the list view for the next page when the user scrolls down.
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final PullRefreshRecyclerView<?> view;

    LoadMoreScrollListener(PullRefreshRecyclerView<?> view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and zero-distance calls are ignored.
        if (dy > 0) {
            view.loadMore();
        }
    }
}
