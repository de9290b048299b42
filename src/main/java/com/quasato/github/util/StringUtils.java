/*
 * Two string helpers: an emptiness test that accepts null, and the last segment of a path.
 */
package com.quasato.github.util;

/**
 * String helpers.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The last segment of a "/" separated path.
     */
    public static String getFileName(String path) {
        // "a/b/c.txt" gives "c.txt". With no slash the whole path is returned, and a trailing
        // slash gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
