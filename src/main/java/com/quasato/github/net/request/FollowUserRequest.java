package com.quasato.github.net.request;

import b.bc;

import retrofit2.Retrofit;

import rx.q;

public class FollowUserRequest extends BaseRequest<Boolean> {

    private String username;

    public FollowUserRequest(String username) {
        this.username = username;
    }

    @Override
    protected q<Boolean> createObservable(Retrofit retrofit) {
        return retrofit.create(UserFollowService.class)
                .follow(username)
                .d(new SuccessMapper(this));
    }

    @Override
    protected void applyHeaders(bc request) {
        // The PUT has no @Body, so an explicit zero length is sent.
        request.b("Content-Length", "0");
    }
}
