/*
 * Fetches one user's profile with GET /users/{username} and gives back the SDK's User object.
 */
package com.quasato.github.net.request;

import com.alorma.github.sdk.bean.dto.response.User;

import okhttp3.Request;

import retrofit2.Retrofit;

import rx.Observable;

public class UserRequest extends BaseRequest<User> {

    /**
     * Login name placed into the path exactly as given at construction.
     */
    private String username;

    public UserRequest(String username) {
        this.username = username;
    }

    @Override
    protected Observable<User> createObservable(Retrofit retrofit) {
        return retrofit.create(ProfileService.class).getUser(username);
    }

    @Override
    protected void applyHeaders(Request.Builder request) {
    }
}
