/*
 * Butter Knife binder that finds the toolbar and web view in a CodeActivity's layout and assigns
 * them to its fields; unbind nulls them again.
 */
package com.quasato.github.ui.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quasato.github.R;

public class CodeActivityBinder<T extends CodeActivity> implements Unbinder {
  protected T target;

  public CodeActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or of another type, and the quoted text
    // names the field in that error.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.webview = null;

    this.target = null;
  }
}
