/*
 * Relays a pull-to-refresh gesture to the search fragment it was built with, which reloads its
 * data through loadData.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class BaseInSearchRefreshListener implements OnRefreshListener {

    final BaseInSearchFragment fragment;

    BaseInSearchRefreshListener(BaseInSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
