/*
 * Thin wrappers over android.util.Log: e and its alias error log at error priority, and debug and
 * its alias log at debug priority.
 */
package com.quasato.github.util;

import android.util.Log;

/**
 * Logging; a null message (e.g. from getMessage()) is logged as "null".
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }
}
