/*
 * Connects the issue screen's ten views to IssueProfileActivity's fields and releases them again.
 * The constructor resolves each view from source by id and stores it on target. unbind nulls the
 * same fields so the activity stops holding views after unbinding.
 */
package com.quasato.github.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

/**
 * T lets the same binder serve IssueProfileActivity and its subclasses, whose fields it sets
 * directly.
 */
public class IssueProfileActivityUnbinder<T extends IssueProfileActivity> implements Unbinder {
  protected T target;

  public IssueProfileActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // mAvatar must be the custom CircleImageView; a different view type at this id makes the
    // lookup fail, and the quoted field name appears in the error.
    target.mAvatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBody = finder.findRequiredViewAsType(source, R.id.body, "field 'mBody'", TextView.class);
    target.mOwner = finder.findRequiredViewAsType(source, R.id.owner, "field 'mOwner'", TextView.class);
    target.mCreatedAt = finder.findRequiredViewAsType(source, R.id.created_at, "field 'mCreatedAt'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The field name and the id differ here: the collapsing layout is found under
    // toolbar_collapse.
    target.mCollapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_collapse, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mContentContainer = finder.findRequiredViewAsType(source, R.id.contentContainer, "field 'mContentContainer'", LinearLayout.class);
    target.mIssueInfoLayout = finder.findRequiredViewAsType(source, R.id.issue_info, "field 'mIssueInfoLayout'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mAvatar = null;
    target.mTitle = null;
    target.mBody = null;
    target.mOwner = null;
    target.mCreatedAt = null;
    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppbar = null;
    target.mContentContainer = null;
    target.mIssueInfoLayout = null;

    // Clearing target is what makes a repeated unbind hit the IllegalStateException above.
    this.target = null;
  }
}
