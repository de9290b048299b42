/*
 * Implemented by MainPresenter, which shows a MainMenuItem section or starts the given Activity
 * class.
 */
package com.quasato.github.contract;

import android.app.Activity;

import com.quasato.github.menu.MainMenuItem;

/**
 * What the main screen's drawer asks for: a section to show, or another screen to open.
 */
public interface MainView {
    void selectMenuItem(MainMenuItem item);

    void openActivity(Class<? extends Activity> activityClass);
}
