/*
 * Static helpers that read the display metrics, hide the keyboard, check connectivity and format
 * byte counts, each taking the context or activity it needs.
 */
package com.quasato.github.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * Screen, keyboard and network helpers.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token names the window whose keyboard is hidden; flags 0
        // requests no special conditions.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * A byte count as "512 B", "1.2 KB" or "3.4 MB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            // For example, 1023 gives "1023 B", 1536 gives "1.5 KB" and 1048576 gives "1.0 MB".
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024f);
        }
        // There is no larger unit, so 5 GB shows as "5120.0 MB". Locale.US keeps the decimal
        // separator a dot.
        return String.format(Locale.US, "%.1f MB", size / (1024f * 1024f));
    }
}
