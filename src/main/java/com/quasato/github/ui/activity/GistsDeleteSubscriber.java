/*
 * Reports the result of deleting one gist comment. A true result shows a toast and removes the
 * comment from the list by id, while a false result or an error shows a failure toast. Dialogs are
 * dismissed on completion or on error.
 */
package com.quasato.github.ui.activity;

import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.quasato.github.util.ToastUtil;

import rx.Subscriber;

class GistsDeleteSubscriber extends Subscriber<Boolean> {
    final GistsProfileActivity activity;
    final GithubComment comment;

    GistsDeleteSubscriber(GistsProfileActivity activity, GithubComment comment) {
        super();
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onNext(Boolean flag) {
        handleDeleteResult(flag);
    }

    public void handleDeleteResult(Boolean flag) {
        if (flag.booleanValue()) {
            ToastUtil.getInstance(activity).show("Delete successfully");
            // Removal is by the comment's id, so only the entry with that id is removed from the
            // activity's list.
            activity.deleteCommentFromList(comment.id);
        } else {
            ToastUtil.getInstance(activity).show("Delete failed");
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.getInstance(activity).show("Delete failed");
        // Dialogs are dismissed here as well, because onCompleted is not called after onError.
        activity.dismissDialogs();
    }

    @Override
    public void onCompleted() {
        activity.dismissDialogs();
    }
}
