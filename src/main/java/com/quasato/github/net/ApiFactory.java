package com.quasato.github.net;

import b.as;
import b.au;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared Retrofit used outside the request classes; each call makes a new Gson, client
 * and Retrofit.
 */
public class ApiFactory {

    public static Retrofit createRetrofit() {
        Gson gson = new GsonBuilder()
                .a("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .b();

        return new Retrofit.Builder()
                .baseUrl("https://api.github.com")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(createHttpClient())
                .build();
    }

    public static as createHttpClient() {
        au httpClientBuilder = new au();
        // All three calls take 30000 ms, which is 30 seconds each.
        httpClientBuilder.a(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.b(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.c(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.a(new ApiInterceptor());
        return httpClientBuilder.a();
    }
}
