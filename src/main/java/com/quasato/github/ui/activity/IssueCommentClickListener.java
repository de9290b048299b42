/*
 * List item handler that takes the tapped comment from IssueProfileActivity's comment adapter and
 * passes it to onCommentItemClick.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.ui.widget.pullrefresh.OnItemClickListener;

class IssueCommentClickListener implements OnItemClickListener {
    final IssueProfileActivity activity;


    IssueCommentClickListener(IssueProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes commentAdapter directly.
        activity.onCommentItemClick(activity.commentAdapter.getItem(position));
    }
}
