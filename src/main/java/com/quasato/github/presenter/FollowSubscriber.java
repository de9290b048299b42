/*
 * Receives the Boolean of one follow-related request on the main thread and reports it to the
 * UserPresenter's callback, choosing which callback by mode.
 */
package com.quasato.github.presenter;

class FollowSubscriber extends rx.Subscriber<Boolean> {
    /**
     * Modes set by UserPresenter: CHECK for checkFollowing, FOLLOW for follow and UNFOLLOW for
     * unfollow.
     */
    static final int CHECK = 0;
    static final int FOLLOW = 1;
    static final int UNFOLLOW = 2;

    final UserPresenter presenter;
    final int mode;

    FollowSubscriber(UserPresenter presenter, int mode) {
        super();
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (mode == FOLLOW) {
            presenter.callback.onFollowFailed();
        } else if (mode == UNFOLLOW) {
            presenter.callback.onUnfollowFailed();
        } else {
            // String.valueOf turns a null message into the text "null", so onError always receives
            // a non-null string.
            presenter.callback.onError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onNext(Boolean status) {
        if (mode == FOLLOW) {
            presenter.callback.onFollowDone(status);
        } else if (mode == UNFOLLOW) {
            presenter.callback.onUnfollowDone(!status);
        } else {
            presenter.callback.onFollowChanged(status);
        }
    }
}
