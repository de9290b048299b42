/*
 * ButterKnife binder that looks up each view in source through the Finder, casts it to the field's
 * type and stores it on GistsProfileActivity; unbind() later writes null into every one of those
 * fields. The description string given with each lookup is the field name reported when the view
 * is absent or of another type. The binder holds one target, which the first unbind() releases.
 */
package com.quasato.github.ui.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

/**
 * Binds the gist header, toolbar and comment container views onto GistsProfileActivity. Every
 * lookup is required, so a layout missing any of these ids fails at bind time rather than leaving
 * a null field.
 */
public class GistsProfileActivity_ViewBinding<T extends GistsProfileActivity> implements Unbinder {
  protected T target;

  public GistsProfileActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The avatar field is a CircleImageView, so the layout's R.id.avatar view must be that class
    // or a subclass of it.
    target.mAvatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    target.mDescription = finder.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    // Field and id names differ here: mOwner gets the R.id.username view.
    target.mOwner = finder.findRequiredViewAsType(source, R.id.username, "field 'mOwner'", TextView.class);
    target.mUpdateAt = finder.findRequiredViewAsType(source, R.id.update_at, "field 'mUpdateAt'", TextView.class);
    target.mCreatedAt = finder.findRequiredViewAsType(source, R.id.created_at, "field 'mCreatedAt'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mContentContainer = finder.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() is single-use. The first call nulls target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is reset, so the activity keeps no references to these
    // views.
    target.mAvatar = null;
    target.mDescription = null;
    target.mOwner = null;
    target.mUpdateAt = null;
    target.mCreatedAt = null;
    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mContentContainer = null;

    // Clearing target last marks the binder as unbound.
    this.target = null;
  }
}
