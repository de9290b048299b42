/*
 * Returns an unbinder for a SplashScreenActivity built from the target, the view finder and the
 * source object.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashScreenActivity_ViewBinder implements ViewBinder<SplashScreenActivity> {
  @Override
  public Unbinder bind(Finder finder, SplashScreenActivity target, Object source) {
    return new SplashScreenActivityUnbinder<>(target, finder, source);
  }
}
