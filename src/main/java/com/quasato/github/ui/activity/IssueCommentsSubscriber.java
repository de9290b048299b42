/*
 * Puts a loaded page of issue comments into IssueProfileActivity's list. It ends any pull refresh
 * on completion, and on error it logs the exception message and shows it in the list.
 */
package com.quasato.github.ui.activity;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class IssueCommentsSubscriber extends Subscriber<b_2<List<GithubComment>, Integer>> {

    final IssueProfileActivity activity;

    IssueCommentsSubscriber(IssueProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(b_2<List<GithubComment>, Integer> pageResult) {
        showComments(pageResult);
    }

    public void showComments(b_2<List<GithubComment>, Integer> pageResult) {
        activity.recyclerView.setData(pageResult.a);
    }

    @Override
    public void onCompleted() {
        // refreshComplete is called only while a refresh is showing, so loads that did not start
        // from a pull are left alone.
        if (activity.recyclerView.isRefreshing()) {
            activity.recyclerView.refreshComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("IssuesFragment", e.getMessage());
        // getMessage can be null, so the list may be given null as its error text.
        activity.recyclerView.showError(e.getMessage());
    }
}
