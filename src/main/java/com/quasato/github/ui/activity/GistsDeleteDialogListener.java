/*
 * Confirm handler for deleting one gist comment: it passes the bound comment and the dialog to
 * onDeleteConfirmed.
 */
package com.quasato.github.ui.activity;

import android.content.DialogInterface;

import com.alorma.github.sdk.bean.dto.response.GithubComment;

class GistsDeleteDialogListener implements DialogInterface.OnClickListener {
    final GistsProfileActivity activity;
    final GithubComment comment;

    GistsDeleteDialogListener(GistsProfileActivity activity, GithubComment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so any button that uses this listener confirms the delete.
        activity.onDeleteConfirmed(comment, dialog);
    }
}
