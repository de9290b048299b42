/*
 * Shows a loaded page of gist comments in the activity's comments view. It ends any pull refresh
 * on completion, and on error it logs the exception message and shows it in the view.
 */
package com.quasato.github.ui.activity;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class GistsCommentsSubscriber extends Subscriber<b_2<List<GithubComment>, Integer>> {
    final GistsProfileActivity activity;

    GistsCommentsSubscriber(GistsProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNext(b_2<List<GithubComment>, Integer> pageResult) {
        showComments(pageResult);
    }

    public void showComments(b_2<List<GithubComment>, Integer> pageResult) {
        activity.commentsView.setData(pageResult.a);
    }

    @Override
    public void onCompleted() {
        // The refresh indicator is ended only if one is showing, so a load not started by a pull
        // leaves the view unchanged.
        if (activity.commentsView.isRefreshing()) {
            activity.commentsView.refreshComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("GistsProfileActivity", e.getMessage());
        // getMessage can be null, so the view may be given null as its error text.
        activity.commentsView.showError(e.getMessage());
    }
}
