/*
 * Holds one BaseRequest. For each request passing through, it sets Authorization from the stored
 * token when the header is absent and the token is non-empty, then lets the BaseRequest add its
 * own headers.
 */
package com.quasato.github.net.request;

import com.quasato.github.application.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in token, then the request's own headers from BaseRequest.applyHeaders.
 */
public class RequestHeadersInterceptor implements Interceptor {
    final BaseRequest<?> request;

    public RequestHeadersInterceptor(BaseRequest<?> request) {
        this.request = request;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        String token = MyApplication.getInstance().getToken();
        if (original.header("Authorization") == null && !token.isEmpty()) {
            builder.header("Authorization", "token " + token);
        }
        // Runs after the token step, so a header this sets with builder.header replaces an
        // Authorization added above.
        request.applyHeaders(builder);
        return chain.proceed(builder.build());
    }
}
