/*
 * Binds the four row layouts of AboutActivity's screen into the activity's fields, and later
 * clears them. The constructor looks up each view by id from source and stores it on target.
 * unbind releases those views so the activity no longer holds them.
 */
package com.quasato.github.ui.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quasato.github.R;

public class AboutActivityUnbinder<T extends AboutActivity> implements Unbinder {
  protected T target;

  public AboutActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not a LinearLayout; the quoted field
    // name goes into that error.
    target.mHomePageLayout = finder.findRequiredViewAsType(source, R.id.home_page_layout, "field 'mHomePageLayout'", LinearLayout.class);
    target.mBusinessCooLayout = finder.findRequiredViewAsType(source, R.id.business_coop_layout, "field 'mBusinessCooLayout'", LinearLayout.class);
    target.mFeedbackLayout = finder.findRequiredViewAsType(source, R.id.feedback_layout, "field 'mFeedbackLayout'", LinearLayout.class);
    target.mUpdateLayout = finder.findRequiredViewAsType(source, R.id.update_layout, "field 'mUpdateLayout'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mHomePageLayout = null;
    target.mBusinessCooLayout = null;
    target.mFeedbackLayout = null;
    target.mUpdateLayout = null;

    this.target = null;
  }
}
