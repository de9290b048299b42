/*
 * Pull-to-refresh handler that reloads the issue's comments through
 * IssueProfileActivity.loadComments.
 */
package com.quasato.github.ui.activity;

class IssueRefreshListener implements com.quasato.github.ui.widget.pullrefresh.OnRefreshListener {
    final IssueProfileActivity activity;

    IssueRefreshListener(IssueProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadComments();
    }
}
