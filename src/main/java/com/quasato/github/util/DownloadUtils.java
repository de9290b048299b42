/*
 * Fetches a url with one shared OkHttpClient, whose connection pool is reused across calls, and
 * returns the whole body.
 */
package com.quasato.github.util;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a url's body as bytes.
 */
public class DownloadUtils {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * A blocking GET; an answer other than 2xx throws IOException.
     */
    public static byte[] download(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        Response response = client.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // The whole body is read into memory at once.
            return response.body().bytes();
        } finally {
            // Closing in finally releases the connection on both the success path and the error
            // path.
            response.close();
        }
    }
}
