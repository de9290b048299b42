package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife finds this binder by the target class name plus _ViewBinder.
 */
public final class IssueProfileActivity_ViewBinder implements ViewBinder<IssueProfileActivity> {
  @Override
  public Unbinder bind(Finder finder, IssueProfileActivity target, Object source) {
    return new IssueProfileActivityUnbinder<>(target, finder, source);
  }
}
