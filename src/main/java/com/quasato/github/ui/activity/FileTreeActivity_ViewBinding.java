/*
 * ButterKnife binder: the constructor finds each view in source through the Finder and assigns it
 * to a FileTreeActivity field. unbind() sets those fields, and its own target, back to null. The
 * string passed with each lookup names the field in the error thrown when a view is missing or has
 * the wrong type.
 */
package com.quasato.github.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.afollestad.LinearBreadcrumb;
import com.quasato.github.R;

/**
 * Binds the toolbar, breadcrumb bar and content container onto FileTreeActivity. Each view is
 * required, so a missing id throws at bind time.
 */
public class FileTreeActivity_ViewBinding<T extends FileTreeActivity> implements Unbinder {
  protected T target;

  public FileTreeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The R.id.toolbar view must be a Toolbar; findRequiredViewAsType checks the type as it casts.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBreadCrumbs = finder.findRequiredViewAsType(source, R.id.breadcrumb, "field 'mBreadCrumbs'", LinearBreadcrumb.class);
    target.mContentContainer = finder.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBreadCrumbs = null;
    target.mContentContainer = null;

    this.target = null;
  }
}
