/*
 * Delivers the result of one RepoActionRequest to RepoPresenter's callback on the main thread,
 * choosing onStatusChecked, onActionDone or onActionFailed by mode, actionId and status.
 */
package com.quasato.github.presenter;

import com.quasato.github.net.request.RepoActionRequest;
import com.quasato.github.util.LogUtils;

class RepoActionSubscriber extends rx.Subscriber<Boolean> {
    final RepoPresenter presenter;
    final int actionId;
    final int mode;

    RepoActionSubscriber(RepoPresenter presenter, int actionId, int mode) {
        super();
        this.presenter = presenter;
        this.actionId = actionId;
        this.mode = mode;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * A failed check changes nothing; a failed change is undone.
     */
    @Override
    public void onError(Throwable e) {
        // Logged under RepoPresenter's tag in every mode, before any callback.
        LogUtils.error(RepoPresenter.class.getSimpleName(), e.getMessage());
        if (mode != RepoActionRequest.CHECK) {
            presenter.callback.onActionFailed(actionId);
        }
    }

    /**
     * A fork that did not succeed is undone too, as onActionDone reports every fork as done.
     */
    @Override
    public void onNext(Boolean status) {
        if (mode == RepoActionRequest.CHECK) {
            presenter.callback.onStatusChecked(actionId, status);
        } else if (status || actionId != 3) {
            presenter.callback.onActionDone(actionId, status);
        } else {
            presenter.callback.onActionFailed(actionId);
        }
    }
}
