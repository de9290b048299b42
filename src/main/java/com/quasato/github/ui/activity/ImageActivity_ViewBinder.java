/*
 * Lets ButterKnife bind ImageActivity's views by returning a new ImageActivity_ViewBinding for the
 * target, finder and source.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageActivity_ViewBinder implements ViewBinder<ImageActivity> {
  @Override public Unbinder bind(Finder finder, ImageActivity target, Object source) {
    return new ImageActivity_ViewBinding<>(target, finder, source);
  }
}
