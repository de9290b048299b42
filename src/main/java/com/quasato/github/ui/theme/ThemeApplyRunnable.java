package com.quasato.github.ui.theme;

import android.app.Activity;

/**
 * Always switches the given activity to the day theme, whatever the saved setting.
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
