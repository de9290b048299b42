package com.quasato.github.ui.theme;

import android.app.Activity;

/**
 * Re-creates the activity so ThemeHelper.applyTheme sets the theme now stored in SettingPrefs.
 */
public final class ThemeRecreator {

    public static void setDayTheme(Activity activity) {
        activity.recreate();
    }

    public static void setNightTheme(Activity activity) {
        activity.recreate();
    }
}
