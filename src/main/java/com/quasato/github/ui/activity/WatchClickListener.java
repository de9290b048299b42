/*
 * activity.watched selects presenter.undoAction(2) or doAction(2), each preceded by a matching
 * toast.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.util.ToastUtil;

class WatchClickListener implements View.OnClickListener {
    final RepoProfileActivity activity;

    WatchClickListener(final RepoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // watched must reflect the current watch state at click time.
        if (activity.watched) {
            ToastUtil.getInstance(activity).show("Unwatching...");
            activity.presenter.undoAction(2);
        } else {
            ToastUtil.getInstance(activity).show("Watching...");
            activity.presenter.doAction(2);
        }
    }

}
