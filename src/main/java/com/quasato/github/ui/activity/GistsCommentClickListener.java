/*
 * List item handler that takes the tapped comment from GistsProfileActivity's comment adapter and
 * passes it to onCommentItemClick.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.ui.widget.pullrefresh.OnItemClickListener;

class GistsCommentClickListener implements OnItemClickListener {
    final GistsProfileActivity activity;

    GistsCommentClickListener(GistsProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes commentAdapter directly.
        activity.onCommentItemClick(activity.commentAdapter.getItem(position));
    }
}
