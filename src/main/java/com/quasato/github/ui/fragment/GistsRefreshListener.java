/*
 * Refresh hook that reruns GistsFragment.loadGists() each time the list asks for data.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class GistsRefreshListener implements OnRefreshListener {

    final GistsFragment fragment;

    GistsRefreshListener(GistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadGists();
    }
}
