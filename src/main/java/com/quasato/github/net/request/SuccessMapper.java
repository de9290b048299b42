/*
 * Turns the follow response into true for any 2xx status and false for every other status; the
 * body is never read.
 */
package com.quasato.github.net.request;

import retrofit2.Response;

import rx.functions.Func1;

class SuccessMapper implements Func1<Response<Boolean>, Boolean> {
    final FollowUserRequest request;

    SuccessMapper(FollowUserRequest request) {
        this.request = request;
    }

    @Override
    public Boolean call(final Response<Boolean> response) {
        return response.isSuccessful();
    }
}
