/*
 * Binds the collapsing toolbar, toolbar and header container of a BaseCollapsingBarFragment onto
 * its fields after the base binding runs, and clears the same three fields on unbind.
 */
package com.quasato.github.ui.fragment;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import com.quasato.github.R;

import butterknife.internal.Finder;

public class CollapsingBarFragmentBinding<T extends BaseCollapsingBarFragment> extends BaseFragmentBinding<T> {
  public CollapsingBarFragmentBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required: the ButterKnife finder throws if the id is missing or the view is
    // not of the given class, naming the field in the message.
    target.mCollapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mHeaderContainer = finder.findRequiredViewAsType(source, R.id.header_container, "field 'mHeaderContainer'", RelativeLayout.class);
  }

  @Override public void unbind() {
    // Kept in a local before super.unbind() so the fields below are nulled on this target whatever
    // the base unbind does with this.target.
    T target = this.target;

    super.unbind();

    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mHeaderContainer = null;
  }
}
