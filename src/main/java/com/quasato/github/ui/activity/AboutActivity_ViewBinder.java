/*
 * ButterKnife ViewBinder for AboutActivity. bind hands off to bindActivity, which returns a new
 * AboutActivityUnbinder built from the target activity, the finder and the source.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
    @Override
    public Unbinder bind(Finder finder, AboutActivity target, Object source) {
        return bindActivity(finder, target, source);
    }

    public Unbinder bindActivity(Finder finder, AboutActivity target, Object source) {
        return new AboutActivityUnbinder<>(target, finder, source);
    }
}
