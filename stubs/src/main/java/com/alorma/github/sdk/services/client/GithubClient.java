// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.client;

import com.alorma.a.a.a.i;
import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.GithubEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/** One GitHub API call; observable() runs it against the API base URL read now. */
public abstract class GithubClient<T> {

    /** GitHub's JSON: UTC dates, unknown event types mapped to EventType.Other. */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new Dates())
            .registerTypeAdapter(GithubEvent.EventType.class, new EventTypes())
            .create();

    private static final Pattern NEXT = Pattern.compile("<[^>]*[?&]page=(\\d+)[^>]*>;\\s*rel=\"next\"");

    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                String token = i.token();
                Request request = chain.request();
                if (token != null && !token.isEmpty()) {
                    request = request.newBuilder().header("Authorization", "token " + token).build();
                }
                return chain.proceed(request);
            })
            .build();

    public Observable<T> observable() {
        String url = System.getProperty("github.api.url", "https://api.github.com");
        return call(new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(HTTP)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(GithubService.class));
    }

    protected abstract Observable<T> call(GithubService service);

    /** A page of a list: a = the items, b = the next page from the Link header, or null. */
    protected static <X> Observable<b_2<List<X>, Integer>> list(Observable<Response<List<X>>> call) {
        return call.map(response -> new b_2<>(body(response), next(response)));
    }

    /** The body of a successful response; an HttpException otherwise. */
    protected static <X> X body(Response<X> response) {
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        return response.body();
    }

    protected static Integer next(Response<?> response) {
        String link = response.headers().get("Link");
        Matcher m = link == null ? null : NEXT.matcher(link);
        return m != null && m.find() ? Integer.valueOf(m.group(1)) : null;
    }

    private static final class Dates implements JsonSerializer<Date>, JsonDeserializer<Date> {
        private static SimpleDateFormat format() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }

        @Override public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
            return new JsonPrimitive(format().format(date));
        }

        @Override public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            try {
                return format().parse(json.getAsString());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }

    private static final class EventTypes implements JsonDeserializer<GithubEvent.EventType> {
        @Override public GithubEvent.EventType deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            try {
                return GithubEvent.EventType.valueOf(json.getAsString());
            } catch (IllegalArgumentException e) {
                return GithubEvent.EventType.Other;
            }
        }
    }
}
