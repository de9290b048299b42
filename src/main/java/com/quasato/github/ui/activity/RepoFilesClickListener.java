/*
 * A click opens FileTreeActivity for activity.repoInfo, which is read at click time, so the value
 * loaded by then is the one used.
 */
package com.quasato.github.ui.activity;

import android.view.View;

class RepoFilesClickListener implements View.OnClickListener {
    final RepoProfileActivity activity;

    RepoFilesClickListener(final RepoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        FileTreeActivity.start(activity, activity.repoInfo);
    }

}
