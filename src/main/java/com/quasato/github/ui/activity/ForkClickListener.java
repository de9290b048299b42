/*
 * A click shows a toast and then calls presenter.doAction with code 3 on the repository screen's
 * presenter.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.util.ToastUtil;

class ForkClickListener implements View.OnClickListener {
    final RepoProfileActivity activity;

    ForkClickListener(final RepoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        ToastUtil.getInstance(activity).show("Forking...");
        activity.presenter.doAction(3);
    }

}
