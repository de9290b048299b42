/*
 * activity.starred picks presenter.undoAction(1) or doAction(1), each preceded by a matching
 * toast.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.util.ToastUtil;

class StarClickListener implements View.OnClickListener {
    final RepoProfileActivity activity;

    StarClickListener(final RepoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // starred must match the current state at click time, or the opposite call is sent.
        if (activity.starred) {
            ToastUtil.getInstance(activity).show("Unstaring...");
            activity.presenter.undoAction(1);
        } else {
            ToastUtil.getInstance(activity).show("Staring...");
            activity.presenter.doAction(1);
        }
    }

}
