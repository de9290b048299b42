/*
 * Retrofit interface declaring the GitHub REST calls behind the repository and user profile
 * requests; each method returns an RxJava Observable that performs the call when subscribed.
 * getRepo and getUser convert their bodies to the SDK's Repo and User, while the rest return only
 * the Response, whose status decides the answer.
 */
package com.quasato.github.net.request;

import com.alorma.github.sdk.bean.dto.response.Repo;
import com.alorma.github.sdk.bean.dto.response.User;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Endpoints of the repository and user profile screens. The Response<Void> calls are judged by
 * their status alone (StatusMapper).
 */
public interface ProfileService {

    @GET("/repos/{owner}/{repo}")
    Observable<Repo> getRepo(@Path("owner") String owner, @Path("repo") String repo);

    /**
     * Answers without a body: a success status if the repo is starred, 404 if not, which
     * StatusMapper maps to true or false.
     */
    @GET("/user/starred/{owner}/{repo}")
    Observable<Response<Void>> checkStarred(@Path("owner") String owner, @Path("repo") String repo);

    @PUT("/user/starred/{owner}/{repo}")
    Observable<Response<Void>> star(@Path("owner") String owner, @Path("repo") String repo);

    @DELETE("/user/starred/{owner}/{repo}")
    Observable<Response<Void>> unstar(@Path("owner") String owner, @Path("repo") String repo);

    @GET("/repos/{owner}/{repo}/subscription")
    Observable<Response<Void>> checkWatching(@Path("owner") String owner, @Path("repo") String repo);

    @PUT("/repos/{owner}/{repo}/subscription")
    Observable<Response<Void>> watch(@Path("owner") String owner, @Path("repo") String repo);

    @DELETE("/repos/{owner}/{repo}/subscription")
    Observable<Response<Void>> unwatch(@Path("owner") String owner, @Path("repo") String repo);

    /**
     * POST creates a fork under the signed-in account; the interface declares no call that removes
     * one.
     */
    @POST("/repos/{owner}/{repo}/forks")
    Observable<Response<Void>> fork(@Path("owner") String owner, @Path("repo") String repo);

    @GET("/users/{username}")
    Observable<User> getUser(@Path("username") String username);

    @GET("/user/following/{username}")
    Observable<Response<Void>> checkFollowing(@Path("username") String username);

    @DELETE("/user/following/{username}")
    Observable<Response<Void>> unfollow(@Path("username") String username);
}
