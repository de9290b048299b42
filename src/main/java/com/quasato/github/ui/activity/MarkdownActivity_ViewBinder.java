package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife finds this binder by the target class name plus _ViewBinder.
 */
public final class MarkdownActivity_ViewBinder implements ViewBinder<MarkdownActivity> {
  @Override
  public Unbinder bind(Finder finder, MarkdownActivity target, Object source) {
    return new MarkdownActivityUnbinder<>(target, finder, source);
  }
}
