/*
 * Lists the main screen's sections, each paired with the string resource of its title.
 */
package com.quasato.github.menu;

import android.support.annotation.StringRes;

import com.quasato.github.R;

/**
 * The page columns; each is shown by its own fragment (see FragmentPageController).
 */
public enum MainMenuItem {
    /**
     * Declaration order fixes each constant's ordinal() and its place in values().
     */
    REPO(R.string.menu_repo),
    EVENTS(R.string.menu_events),
    EXPLORE(R.string.menu_explore),
    FOLLOW(R.string.menu_follow),
    ISSUES(R.string.menu_issues),
    STARRED(R.string.menu_starred),
    GISTS(R.string.menu_gists),
    USERLIKE(R.string.menu_userlike),
    README(R.string.menu_readme);

    /**
     * String resource id, returned by getTitleResId to label the section.
     */
    private final int titleResId;

    MainMenuItem(@StringRes int titleResId) {
        this.titleResId = titleResId;
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }
}
