package com.quasato.github.net.request;

import b.am;
import b.as;
import b.au;
import b.bc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.q;

/**
 * Base for one-off GitHub calls; K is the value the built stream gives.
 */
public abstract class BaseRequest<K> {

    /**
     * 为BaseRequest创建Retrofit
     */
    protected Retrofit createRetrofit() {
        Gson gson = new GsonBuilder()
                .a("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .b();

        return new Retrofit.Builder()
                .baseUrl("https://api.github.com")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(createClient())
                .build();
    }

    /**
     * 为BaseRequest创建as
     */
    private as createClient() {
        au httpClientBuilder = new au();
        // 30000 ms is 30 seconds for each of the three calls.
        httpClientBuilder.a(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.b(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.c(30000L, TimeUnit.MILLISECONDS);
        // The interceptor is made from this request, so each client is tied to the request that
        // built it.
        httpClientBuilder.a(createInterceptor());
        return httpClientBuilder.a();
    }

    protected abstract q<K> createObservable(Retrofit retrofit);

    /**
     * Hook for headers of a single request; FollowUserRequest uses it to send an empty-body
     * header.
     */
    protected abstract void applyHeaders(bc request);

    public q<K> observe() {
        // Every call builds a fresh Retrofit and client, so nothing is shared between two
        // observe() calls.
        return createObservable(createRetrofit())
                .a(2L)
                .a(100L, TimeUnit.MILLISECONDS);
    }

    protected am createInterceptor() {
        return new RequestHeadersInterceptor(this);
    }
}
