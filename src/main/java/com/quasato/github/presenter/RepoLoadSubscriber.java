/*
 * Delivers a loaded Repo to RepoPresenter's callback, or shows the failure in a toast built with
 * the presenter's Context.
 */
package com.quasato.github.presenter;

import com.alorma.github.sdk.bean.dto.response.Repo;
import com.quasato.github.util.ToastUtil;

class RepoLoadSubscriber extends rx.Subscriber<Repo> {
    final RepoPresenter presenter;

    RepoLoadSubscriber(RepoPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Only the toast reports the failure; the callback is not told.
        ToastUtil.getInstance(presenter.context).show(e.getMessage());
    }

    /**
     * The header first, then the rows, which read the repo the header stored.
     */
    @Override
    public void onNext(Repo repo) {
        presenter.callback.onRepoSelected(repo);
        presenter.callback.onRefresh();
    }
}
