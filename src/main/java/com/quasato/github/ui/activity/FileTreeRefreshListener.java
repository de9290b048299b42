/*
 * Pull-to-refresh handler that reloads the file tree through FileTreeActivity.loadContents.
 */
package com.quasato.github.ui.activity;

class FileTreeRefreshListener implements com.quasato.github.ui.widget.pullrefresh.OnRefreshListener {
    final FileTreeActivity activity;

    FileTreeRefreshListener(FileTreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadContents();
    }
}
