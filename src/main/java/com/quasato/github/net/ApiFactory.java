package com.quasato.github.net;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit used outside the request classes; each call makes a new Gson, client and
 * Retrofit.
 */
public class ApiFactory {

    /** API base URL, read at call time (system property "github.api.url"). */
    public static String apiUrl() {
        return System.getProperty("github.api.url", "https://api.github.com");
    }

    /** Raw-file base URL, read at call time (system property "github.raw.url"). */
    public static String rawUrl() {
        return System.getProperty("github.raw.url", "https://raw.githubusercontent.com");
    }

    public static Retrofit createRetrofit() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .create();

        return new Retrofit.Builder()
                .baseUrl(apiUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(createHttpClient())
                .build();
    }

    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // All three calls take 30000 ms, which is 30 seconds each.
        httpClientBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.addInterceptor(new ApiInterceptor());
        return httpClientBuilder.build();
    }
}
