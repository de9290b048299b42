/*
 * ButterKnife binder that fetches the toolbar and GIF view from source through the Finder into
 * ImageActivity's fields; its unbind() nulls both fields and then its own target.
 */
package com.quasato.github.ui.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.felipecsl.gifimageview.library.GifImageView;
import com.quasato.github.R;

/**
 * Binds the toolbar and the GIF view onto ImageActivity. A missing id throws at bind time.
 */
public class ImageActivity_ViewBinding<T extends ImageActivity> implements Unbinder {
  protected T target;

  public ImageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This field is spelled mToolBar, unlike mToolbar in the other binders.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    // The R.id.gif view must be a GifImageView from the gifimageview library, or the lookup
    // throws.
    target.mGif = finder.findRequiredViewAsType(source, R.id.gif, "field 'mGif'", GifImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mGif = null;

    this.target = null;
  }
}
