/*
 * Each click opens FragmentContainerActivity for activity.repo with the section and index fixed at
 * construction; repo is read at click time, so it must be set by then.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.menu.MainMenuItem;

class FragmentLaunchClickListener implements View.OnClickListener {
    final RepoProfileActivity activity;

    final MainMenuItem section;

    final int index;

    FragmentLaunchClickListener(final RepoProfileActivity activity, final MainMenuItem section, final int index) {
        this.activity = activity;
        this.section = section;
        this.index = index;
    }

    @Override
    public void onClick(final View v) {
        FragmentContainerActivity.start(activity, activity.repo, section, index);
    }

}
