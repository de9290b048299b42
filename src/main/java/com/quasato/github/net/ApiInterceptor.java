/*
 * Adds default GitHub headers to each request passing through before it is sent. The token is read
 * from MyApplication's Session at request time, so a newly stored token applies to the next call.
 */
package com.quasato.github.net;

import com.quasato.github.application.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GitHub API headers for ApiFactory's client: the v3 Accept type and the signed-in token, each
 * only when the request does not carry its own.
 */
public class ApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // A header the caller already set wins; for example, a request with its own Accept keeps
        // it.
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/vnd.github.v3+json");
        }
        // Read on every request; an empty token (signed out) leaves Authorization off, so the call
        // goes unauthenticated.
        String token = MyApplication.getInstance().getToken();
        if (request.header("Authorization") == null && !token.isEmpty()) {
            builder.header("Authorization", "token " + token);
        }
        return chain.proceed(builder.build());
    }
}
