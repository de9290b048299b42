/*
 * Relays a pull-to-refresh gesture on the follower list to the fragment's loadFollowers call.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class FollowerRefreshListener implements OnRefreshListener {

    final FollowerFragment fragment;

    FollowerRefreshListener(FollowerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFollowers();
    }
}
