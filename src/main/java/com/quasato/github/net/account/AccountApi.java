package com.quasato.github.net.account;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Account calls: trades basic auth for a token (the answer's "token" field).
 */
public interface AccountApi {
    @POST("/authorizations")
    Observable<JsonObject> authorize(@Header("Authorization") String basic, @Body JsonObject body);
}
