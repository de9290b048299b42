/*
 * Static getters and setters over the app's default SharedPreferences. Each call looks the
 * preferences up again from the given Context. Setters write with apply(), which updates memory at
 * once and saves to disk in the background.
 */
package com.quasato.github.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Settings screen values in the default SharedPreferences.
 */
public final class SettingPrefs {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isThemeDark(Context context) {
        // Defaults to false when nothing has been saved.
        return prefs(context).getBoolean("theme_dark", false);
    }

    public static void setThemeDark(Context context, boolean dark) {
        prefs(context).edit().putBoolean("theme_dark", dark).apply();
    }

    public static String getFavoriteLanguage(Context context) {
        // Defaults to "Java" when no language has been saved.
        return prefs(context).getString("favorite_language", "Java");
    }

    /**
     * Returns the same stored value as getFavoriteLanguage under another name.
     */
    public static String getLanguage(Context context) {
        return getFavoriteLanguage(context);
    }

    public static void setFavoriteLanguage(Context context, String language) {
        prefs(context).edit().putString("favorite_language", language).apply();
    }

    /**
     * Empty until a start page is chosen.
     */
    public static String getFavoriteLauncher(Context context) {
        return prefs(context).getString("favorite_launcher", "");
    }

    public static void setFavoriteLauncher(Context context, String launcher) {
        prefs(context).edit().putString("favorite_launcher", launcher).apply();
    }
}
