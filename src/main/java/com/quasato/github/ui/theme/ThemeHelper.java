/*
 * Static theme helpers. applyTheme reads the dark-theme preference, sets the matching style and
 * returns whether it chose dark, so callers invoke it before super.onCreate. setNightMode hands
 * the choice to ThemeRecreator's night or day method.
 */
package com.quasato.github.ui.theme;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import com.quasato.github.prefs.SettingPrefs;

public final class ThemeHelper {

    public static void setNightMode(@NonNull Activity activity, boolean nightMode) {
        if (nightMode) {
            ThemeRecreator.setNightTheme(activity);
        } else {
            ThemeRecreator.setDayTheme(activity);
        }
    }

    public static boolean applyTheme(@NonNull Activity activity,
                                           @StyleRes int lightTheme,
                                           @StyleRes int darkTheme) {
        boolean isNight = SettingPrefs.isThemeDark(activity);
        activity.setTheme(isNight ? darkTheme : lightTheme);
        return isNight;
    }
}
