/*
 * ButterKnife ViewBinder for CodeActivity. bind delegates to bindActivity, which wraps the target,
 * finder and source in a new CodeActivityBinder and returns it as the Unbinder.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeActivity_ViewBinder implements ViewBinder<CodeActivity> {
    @Override
    public Unbinder bind(Finder finder, CodeActivity target, Object source) {
        return bindActivity(finder, target, source);
    }

    public Unbinder bindActivity(Finder finder, CodeActivity target, Object source) {
        return new CodeActivityBinder<>(target, finder, source);
    }
}
