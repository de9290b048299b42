/*
 * ButterKnife entry point for UserProfileActivity: it builds a UserProfileActivityBinder over
 * target, finder and source, and returns it as the Unbinder.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserProfileActivity_ViewBinder implements ViewBinder<UserProfileActivity> {
  @Override public Unbinder bind(Finder finder, UserProfileActivity target, Object source) {
    return new UserProfileActivityBinder<>(target, finder, source);
  }
}
