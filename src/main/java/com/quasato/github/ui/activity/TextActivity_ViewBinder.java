/*
 * ButterKnife entry point for TextActivity: it constructs a TextActivityUnbinder over target,
 * finder and source, and returns it.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TextActivity_ViewBinder implements ViewBinder<TextActivity> {
  @Override public Unbinder bind(Finder finder, TextActivity target, Object source) {
    return new TextActivityUnbinder<>(target, finder, source);
  }
}
