/*
 * Logs when the explore search view is closed and does nothing else.
 */
package com.quasato.github.ui.fragment;

import android.support.v7.widget.SearchView;

import com.quasato.github.util.LogUtils;

class ExploreCloseListener implements SearchView.OnCloseListener {

    final ExploreFragment fragment;

    ExploreCloseListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClose() {
        LogUtils.debug("setOnCloseListener", "onClose");
        // Returning true tells SearchView the close was handled, so it skips its own clearing and
        // dismissing.
        return true;
    }
}
