/*
 * Keeps one process-wide map of loaded objects under string keys, reached through from() or
 * getInstance().
 */
package com.quasato.github.util;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's in-memory cache of loaded contents, key -> object.
 */
public class ContentCache {

    private static ContentCache instance;

    private final Context context;
    /**
     * synchronizedMap makes each single get and put atomic across threads.
     */
    private final Map<String, Object> contents = Collections.synchronizedMap(new HashMap<String, Object>());

    private ContentCache(Context context) {
        this.context = context;
    }

    public static synchronized ContentCache from(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance, so earlier contents are dropped.
        // synchronized keeps two first callers from building two instances.
        if (instance == null || instance.context != app) {
            instance = new ContentCache(app);
        }
        return instance;
    }

    public static ContentCache getInstance(Context context) {
        return from(context);
    }

    /**
     * The cached object, or null; the caller names the type it expects.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // A wrong expected type throws ClassCastException at the caller's assignment, not here. A
        // stored null looks the same as a missing key.
        return (T) contents.get(key);
    }

    public void put(String key, Object value) {
        contents.put(key, value);
    }
}
