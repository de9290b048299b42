/*
 * Feeds a page of directory contents into FileTreeActivity's list. On completion it ends any pull
 * refresh and clears the navigating flag, and on error it logs the message and shows it in the
 * list.
 */
package com.quasato.github.ui.activity;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Content;
import com.quasato.github.util.LogUtils;

import java.util.List;

import rx.Subscriber;

class FileTreeContentSubscriber extends Subscriber<b_2<List<Content>, Integer>> {
    final FileTreeActivity activity;

    FileTreeContentSubscriber(FileTreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // refreshComplete runs only if a refresh is in progress, so a load not started by a pull
        // leaves the view as it is.
        if (activity.recyclerView.isRefreshing()) {
            activity.recyclerView.refreshComplete();
        }
        // isNavigating is cleared only here, so after an error it keeps its value.
        activity.isNavigating = false;
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("FileTreeActivity", e.getMessage());
        activity.recyclerView.showError(e.getMessage());
    }

    @Override
    public void onNext(b_2<List<Content>, Integer> pageResult) {
        showContents(pageResult);
    }

    public void showContents(b_2<List<Content>, Integer> pageResult) {
        // The total count is set only when pageResult and pageResult.a are both non-null; e.g. a
        // list of 12 entries sets 12.
        if (pageResult != null && pageResult.a != null) {
            activity.mAdapter.setTotalCount(pageResult.a.size());
        }
        activity.recyclerView.setData(pageResult.a);
    }
}
