/*
 * Called after a comment is added; it starts a refresh of the activity's comments view so the list
 * is reloaded.
 */
package com.quasato.github.ui.activity;

import com.quasato.github.ui.fragment.CommentAddedListener;

class GistsReloadCallback implements CommentAddedListener {
    final GistsProfileActivity activity;

    GistsReloadCallback(GistsProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCommentAdded() {
        activity.commentsView.refresh();
    }
}
