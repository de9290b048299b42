/*
 * Hands a loaded User to UserPresenter's callback, calling onUserLoaded before onUserReady, or
 * reports the failure message.
 */
package com.quasato.github.presenter;

import com.alorma.github.sdk.bean.dto.response.User;

class UserLoadSubscriber extends rx.Subscriber<User> {
    final UserPresenter presenter;

    UserLoadSubscriber(UserPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf gives the text "null" when the exception carries no message.
        presenter.callback.onError(String.valueOf(e.getMessage()));
    }

    @Override
    public void onNext(User user) {
        presenter.callback.onUserLoaded(user);
        presenter.callback.onUserReady();
    }
}
