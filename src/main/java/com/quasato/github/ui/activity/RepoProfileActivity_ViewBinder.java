/*
 * Returns an unbinder for a RepoProfileActivity built from the target, the view finder and the
 * source object.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepoProfileActivity_ViewBinder implements ViewBinder<RepoProfileActivity> {
  @Override
  public Unbinder bind(Finder finder, RepoProfileActivity target, Object source) {
    return new RepoProfileUnbinder<>(target, finder, source);
  }
}
