/*
 * Lets ButterKnife bind FileTreeActivity's views by returning a new FileTreeActivity_ViewBinding
 * for the given target, finder and source.
 */
package com.quasato.github.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FileTreeActivity_ViewBinder implements ViewBinder<FileTreeActivity> {
  @Override public Unbinder bind(Finder finder, FileTreeActivity target, Object source) {
    return new FileTreeActivity_ViewBinding<>(target, finder, source);
  }
}
