/*
 * Opens the gist owner's profile when the avatar is tapped, passing the avatar view and its URL to
 * startWithTransition.
 */
package com.quasato.github.ui.activity;

import android.view.View;

class GistsAvatarClickListener implements View.OnClickListener {
    final GistsProfileActivity activity;

    GistsAvatarClickListener(GistsProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserProfileActivity.startWithTransition(activity, activity.gist.owner.login, activity.mAvatar, activity.gist.owner.avatar_url);
    }
}
