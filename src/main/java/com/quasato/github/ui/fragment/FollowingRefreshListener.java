/*
 * Relays a pull-to-refresh gesture on the following list to the fragment's loadFollowing call.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class FollowingRefreshListener implements OnRefreshListener {

    final FollowingFragment fragment;

    FollowingRefreshListener(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFollowing();
    }
}
