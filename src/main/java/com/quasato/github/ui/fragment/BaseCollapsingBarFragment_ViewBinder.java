/*
 * Butter Knife view binder for BaseCollapsingBarFragment. bind delegates to createUnbinder, which
 * returns a CollapsingBarFragmentBinding built from the target, finder and source.
 */
package com.quasato.github.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseCollapsingBarFragment_ViewBinder implements ViewBinder<BaseCollapsingBarFragment> {
  @Override public Unbinder bind(Finder finder, BaseCollapsingBarFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      BaseCollapsingBarFragment target, Object source) {
    return new CollapsingBarFragmentBinding<>(target, finder, source);
  }
}
