/*
 * Follows a user: PUTs to the following endpoint for the given name and emits true for a 2xx
 * status, false otherwise. applyHeaders sets a zero Content-Length for the body-less PUT.
 */
package com.quasato.github.net.request;

import okhttp3.Request;

import retrofit2.Retrofit;

import rx.Observable;

public class FollowUserRequest extends BaseRequest<Boolean> {

    private String username;

    public FollowUserRequest(String username) {
        this.username = username;
    }

    @Override
    protected Observable<Boolean> createObservable(Retrofit retrofit) {
        return retrofit.create(UserFollowService.class)
                .follow(username)
                .map(new SuccessMapper(this));
    }

    @Override
    protected void applyHeaders(Request.Builder request) {
        request.header("Content-Length", "0");
    }
}
