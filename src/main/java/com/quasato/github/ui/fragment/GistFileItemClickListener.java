/*
 * Opens TextActivity for the entry of the dialog fragment's files list at the tapped position, so
 * list positions must follow the order of files.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.quasato.github.ui.activity.TextActivity;
import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;

class GistFileItemClickListener implements ItemClickListener {

    final GistsFileDialogFragment fragment;

    GistFileItemClickListener(GistsFileDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        TextActivity.start(fragment.getActivity(), fragment.files.get(position));
    }
}
