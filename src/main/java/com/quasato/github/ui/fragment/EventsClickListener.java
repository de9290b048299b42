/*
 * Scrolls the events fragment back to the top whenever the view this listener is set on is
 * clicked.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

class EventsClickListener implements View.OnClickListener {

    final EventsFragment fragment;

    EventsClickListener(EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.scrollToTop();
    }
}
