/*
 * Template for one-shot API calls. observe() builds a fresh Retrofit, asks the subclass for its
 * Observable, and then adds retries and a short delay. Each Retrofit gets its own OkHttpClient
 * with 30-second timeouts and an interceptor made from this request. Its base URL is read from
 * ApiFactory when it is built, so a changed system property applies to the next observe().
 */
package com.quasato.github.net.request;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.quasato.github.net.ApiFactory;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public abstract class BaseRequest<K> {

    /**
     * 为BaseRequest创建Retrofit
     */
    protected Retrofit createRetrofit() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .create();

        return new Retrofit.Builder()
                .baseUrl(ApiFactory.apiUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(createClient())
                .build();
    }

    /**
     * 为BaseRequest创建OkHttpClient
     */
    private OkHttpClient createClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.addInterceptor(createInterceptor());
        return httpClientBuilder.build();
    }

    protected abstract Observable<K> createObservable(Retrofit retrofit);

    protected abstract void applyHeaders(Request.Builder request);

    /**
     * retry(2) resubscribes after each of up to two errors, so one observe() makes at most three
     * attempts before an error reaches the subscriber. delay then holds each emitted item back by
     * 100 ms.
     */
    public Observable<K> observe() {
        return createObservable(createRetrofit())
                .retry(2L)
                .delay(100L, TimeUnit.MILLISECONDS);
    }

    protected Interceptor createInterceptor() {
        return new RequestHeadersInterceptor(this);
    }
}
