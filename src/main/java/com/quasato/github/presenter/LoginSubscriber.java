/*
 * Subscriber for the authorization call. It forwards the single answer to LoginPresenter together
 * with the login name captured when it was built.
 */
package com.quasato.github.presenter;

import com.google.gson.JsonObject;

import rx.Subscriber;

/**
 * Passes the "token" of the /authorizations answer, or the failure, back to the presenter.
 */
class LoginSubscriber extends Subscriber<JsonObject> {
    final LoginPresenter presenter;
    final String name;

    LoginSubscriber(LoginPresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public void onNext(JsonObject answer) {
        // Expects the answer JSON to have a "token" member holding a string.
        presenter.onToken(name, answer.get("token").getAsString());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.onError(e);
    }
}
