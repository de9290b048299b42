/*
 * Click handler that opens FragmentContainerActivity for the profile's user, with the menu item
 * type and position fixed when the listener is created.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.menu.MainMenuItem;

class OpenFragmentClickListener implements View.OnClickListener {
    final UserProfileActivity activity;
    final MainMenuItem fragmentType;
    final int position;

    OpenFragmentClickListener(UserProfileActivity activity, MainMenuItem fragmentType, int position) {
        this.activity = activity;
        this.fragmentType = fragmentType;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // activity.user is read at click time, not at construction, so the value used is whatever
        // the activity holds when the click happens.
        FragmentContainerActivity.start(activity, activity.user, fragmentType, position);
    }
}
