/*
 * Walks the internal and external cache dirs recursively, either summing file lengths for
 * ScreenUtils.formatSize or deleting their contents. A null dir, which getExternalCacheDir() can
 * return, counts as empty.
 */
package com.quasato.github.util;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's cache dirs (internal and external).
 */
public class CacheUtil {

    /**
     * The total size of the cache dirs, formatted like "1.2 MB".
     */
    public static String getCacheSize(Context context) {
        return ScreenUtils.formatSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    /**
     * Deletes everything inside the cache dirs; the dirs themselves stay.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles() gives null for a plain file, so its own length is used; directories add up
        // their children.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before delete(), because File.delete() cannot remove a
            // non-empty directory.
            deleteContents(child);
            child.delete();
        }
    }
}
