/*
 * Lets ButterKnife bind GistsProfileActivity's views by returning a new
 * GistsProfileActivity_ViewBinding for the target, finder and source.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GistsProfileActivity_ViewBinder implements ViewBinder<GistsProfileActivity> {
  @Override public Unbinder bind(Finder finder, GistsProfileActivity target, Object source) {
    return new GistsProfileActivity_ViewBinding<>(target, finder, source);
  }
}
