/*
 * Retrofit interface for the follow PUT. It returns the whole Response so callers can read the
 * status code.
 */
package com.quasato.github.net.request;

import retrofit2.Response;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface UserFollowService {

    @PUT("/user/following/{username}")
    Observable<Response<Boolean>> follow(@Path("username") String username);
}
