/*
 * Returns an unbinder for a SignupActivity built from the target, the view finder and the source
 * object.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignupActivity_ViewBinder implements ViewBinder<SignupActivity> {
  @Override
  public Unbinder bind(Finder finder, SignupActivity target, Object source) {
    return new SignupActivityUnbinder<>(target, finder, source);
  }
}
