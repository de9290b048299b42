/*
 * A click opens the repo owner's profile with a transition from the screen's avatar image, passing
 * the owner's login and avatar URL; repo is fixed at construction.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Repo;

class RepoOwnerClickListener implements View.OnClickListener {
    final RepoProfileActivity activity;

    final Repo repo;

    RepoOwnerClickListener(final RepoProfileActivity activity, final Repo repo) {
        this.activity = activity;
        this.repo = repo;
    }

    @Override
    public void onClick(final View v) {
        UserProfileActivity.startWithTransition(activity, repo.owner.login, activity.imgAvatar, repo.owner.avatar_url);
    }

}
