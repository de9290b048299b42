/*
 * Opens the issue author's profile when tapped, passing the avatar view and the avatar URL to
 * startWithTransition.
 */
package com.quasato.github.ui.activity;

import android.view.View;

class IssueUserClickListener implements View.OnClickListener {
    final IssueProfileActivity activity;

    IssueUserClickListener(IssueProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserProfileActivity.startWithTransition(activity, activity.issue.user.login,
                activity.mAvatar, activity.issue.user.avatar_url);
    }
}
