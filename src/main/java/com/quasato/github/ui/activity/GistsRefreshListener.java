/*
 * Pull-to-refresh handler that reloads the gist's comments through
 * GistsProfileActivity.loadComments.
 */
package com.quasato.github.ui.activity;

class GistsRefreshListener implements com.quasato.github.ui.widget.pullrefresh.OnRefreshListener {
    final GistsProfileActivity activity;

    GistsRefreshListener(GistsProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadComments();
    }
}
