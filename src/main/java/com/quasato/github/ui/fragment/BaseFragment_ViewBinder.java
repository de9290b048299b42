/*
 * Butter Knife view binder for BaseFragment. bind delegates to createUnbinder, which returns a
 * BaseFragmentBinding built from the target, finder and source.
 */
package com.quasato.github.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseFragment_ViewBinder implements ViewBinder<BaseFragment> {
  @Override public Unbinder bind(Finder finder, BaseFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, BaseFragment target,
      Object source) {
    return new BaseFragmentBinding<>(target, finder, source);
  }
}
