/*
 * Extends the base binding with the toolbar and tab layout views of a toolbar fragment.
 */
package com.quasato.github.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import com.quasato.github.R;

import butterknife.internal.Finder;

public class ToolBarFragmentBinding<T extends BaseToolBarFragment> extends BaseFragmentBinding<T> {

  public ToolBarFragmentBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar_backup, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local because super.unbind sets this.target to null. A second unbind
    // throws in the base before these two fields are touched.
    T target = this.target;

    super.unbind();

    target.mToolbar = null;
    target.mTabLayout = null;
  }
}
