package com.quasato.github.ui.theme;

import android.app.Activity;

/**
 * Re-creates the given activity, which then takes the theme stored in SettingPrefs.
 */
final class ThemeApplyRunnable implements Runnable {
    final Activity activity;

    ThemeApplyRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ThemeRecreator.setDayTheme(activity);
    }
}
