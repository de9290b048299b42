/*
 * Refreshes the gist file dialog from the files list it already holds, with no network request,
 * setting the adapter's total count first.
 */
package com.quasato.github.ui.fragment;

import com.quasato.github.ui.widget.pullrefresh.OnRefreshListener;

class GistFileRefreshListener implements OnRefreshListener {

    final GistsFileDialogFragment fragment;

    GistFileRefreshListener(GistsFileDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // With files null the count is left unchanged, yet null is still passed to onDataLoaded.
        if (fragment.files != null){
            fragment.adapter.setTotalCount(fragment.files.size());
        }
        fragment.recyclerView.onDataLoaded(fragment.files);
    }
}
