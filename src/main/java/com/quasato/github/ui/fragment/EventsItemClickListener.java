/*
 * Handles taps on event list items by only writing the tapped position to the debug log; no
 * navigation or fragment state is touched.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;
import com.quasato.github.util.LogUtils;

class EventsItemClickListener implements ItemClickListener {

    final EventsFragment fragment;

    EventsItemClickListener(EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        LogUtils.debug("onItemClick", position + "");
    }
}
