/*
 * Opens the gist profile screen for the gist the adapter holds at the tapped position, using the
 * fragment's activity as the launch context.
 */
package com.quasato.github.ui.fragment;

import android.view.View;

import com.alorma.github.sdk.bean.dto.response.Gist;
import com.quasato.github.ui.activity.GistsProfileActivity;
import com.quasato.github.ui.widget.pullrefresh.ItemClickListener;

class GistsItemClickListener implements ItemClickListener {

    final GistsFragment fragment;

    GistsItemClickListener(GistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Gist gist = fragment.adapter.getItem(position);
        GistsProfileActivity.start(fragment.getActivity(), gist);
    }
}
