/*
 * Butter Knife view binder for BaseToolBarFragment. bind delegates to createUnbinder, which
 * returns a ToolBarFragmentBinding for the target, finder and source.
 */
package com.quasato.github.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseToolBarFragment_ViewBinder implements ViewBinder<BaseToolBarFragment> {
  @Override public Unbinder bind(Finder finder, BaseToolBarFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, BaseToolBarFragment target,
      Object source) {
    return new ToolBarFragmentBinding<>(target, finder, source);
  }
}
