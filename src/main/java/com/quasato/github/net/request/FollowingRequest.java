/*
 * Builds the Observable for one follow-state call on ProfileService and turns its status into a
 * Boolean through StatusMapper.
 */
package com.quasato.github.net.request;

import okhttp3.Request;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Checks (GET) or ends (DELETE) following a user; following itself is FollowUserRequest. Gives true
 * when followed, or when the unfollow succeeded.
 */
public class FollowingRequest extends BaseRequest<Boolean> {

    private String username;
    /**
     * true selects DELETE /user/following/{username}, false selects the GET check.
     */
    private boolean unfollow;

    public FollowingRequest(String username, boolean unfollow) {
        this.username = username;
        this.unfollow = unfollow;
    }

    @Override
    protected Observable<Boolean> createObservable(Retrofit retrofit) {
        ProfileService service = retrofit.create(ProfileService.class);
        // For example, a check answered 404 maps to false (not followed) and one answered 204 maps
        // to true.
        return (unfollow ? service.unfollow(username) : service.checkFollowing(username))
                .map(new StatusMapper());
    }

    @Override
    protected void applyHeaders(Request.Builder request) {
    }
}
