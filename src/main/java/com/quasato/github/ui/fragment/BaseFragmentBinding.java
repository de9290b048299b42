/*
 * Binds and releases the base fragment's views for a ButterKnife-style Unbinder. The constructor
 * looks up four required views in source through the Finder and writes them straight into the
 * target's fields. unbind clears those fields and drops the target. The two must therefore run in
 * that order, and unbind can run only once before it throws.
 */
package com.quasato.github.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.widget.LinearLayout;

import com.quasato.github.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class BaseFragmentBinding<T extends BaseFragment> implements Unbinder {
  protected T target;

  public BaseFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent from source, and the quoted field name goes into that
    // error.
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mAppBarLayoutBak = finder.findRequiredViewAsType(source, R.id.appbar_layout_bak, "field 'mAppBarLayoutBak'", AppBarLayout.class);
    target.mFloatingActionButton = finder.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    target.mContentContainer = finder.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAppBarLayout = null;
    target.mAppBarLayoutBak = null;
    target.mFloatingActionButton = null;
    target.mContentContainer = null;

    this.target = null;
  }
}
