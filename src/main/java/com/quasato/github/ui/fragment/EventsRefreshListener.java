/*
 * Turns a pull-to-refresh gesture into a new events request by calling the fragment's loadEvents.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class EventsRefreshListener implements OnRefreshListener {

    final EventsFragment fragment;

    EventsRefreshListener(EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadEvents();
    }
}
