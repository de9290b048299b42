/*
 * A one-method callback, invoked by PullRefreshRecyclerView from refresh() and loadMore().
 */
package com.quasato.github.ui.widget.pullrefresh;

/**
 * The load proxy of a PullRefreshRecyclerView: loads page getPage() for a refresh and for each
 * load-more.
 */
public interface OnRefreshListener {
    void onRefresh();
}
