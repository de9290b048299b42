/*
 * Click listener on the message view that calls refresh().
 */
package com.quasato.github.ui.widget.pullrefresh;

import android.view.View;

/**
 * Tapping the error or empty text loads the list again from page 1.
 */
class RetryClickListener implements View.OnClickListener {
    final PullRefreshRecyclerView<?> view;

    RetryClickListener(PullRefreshRecyclerView<?> view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Always restarts at page 1, so rows from later pages are replaced by the first page.
        view.refresh();
    }
}
