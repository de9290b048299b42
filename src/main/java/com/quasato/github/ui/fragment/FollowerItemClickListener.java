/*
 * Opens a user profile for the tapped row in the follower list.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Organization;
import com.quasato.github.ui.activity.UserProfileActivity;
import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;

class FollowerItemClickListener implements ItemClickListener {

    final FollowerFragment fragment;

    FollowerItemClickListener(FollowerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item's login and avatar_url start the profile.
        Organization user = fragment.adapter.getItem(position);
        UserProfileActivity.start(fragment.getActivity(), user.login, user.avatar_url);
    }
}
