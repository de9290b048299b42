package com.quasato.github.ui.activity;

import android.view.View;

import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.quasato.github.ui.widget.pullrefresh.OnItemClickListener;

class GistsCommentClickListener implements OnItemClickListener {
    final GistsProfileActivity activity;

    GistsCommentClickListener(GistsProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes commentAdapter directly. Items are cast to GithubComment, so the
        // adapter must hold only comments.
        activity.onCommentItemClick((GithubComment) activity.commentAdapter.getItem(position));
    }
}
