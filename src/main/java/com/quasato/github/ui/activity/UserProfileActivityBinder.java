/*
 * Butter Knife binder that finds the user profile screen's views, assigns them to
 * UserProfileActivity's fields and gives the login text a debounced click handler. unbind undoes
 * this: it nulls each field, removes the click handler and drops the target, and a second call
 * throws. The login view is held by the binder itself so the handler can be removed after tvLogin
 * is nulled.
 */
package com.quasato.github.ui.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

public class UserProfileActivityBinder<T extends UserProfileActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.tvLogin because unbind nulls that field before it removes the click
   * listener.
   */
  private View loginView;

  public UserProfileActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mCollapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.avatarBg = finder.findRequiredViewAsType(source, R.id.avatar_bg, "field 'avatarBg'", ImageView.class);
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The login view is found once as a plain View and then cast, so one lookup serves both the
    // field and the click binding, and the description names both for the error message.
    View view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onBtnGithubUsernameClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    // UsernameClickListener passes clicks on to onBtnGithubUsernameClick after debouncing.
    loginView.setOnClickListener(new UsernameClickListener(this, target));
    target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.mFloatingActionButton = finder.findRequiredViewAsType(source, R.id.floating_action_button, "field 'mFloatingActionButton'", FloatingActionButton.class);
    target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mProfilePart = finder.findRequiredViewAsType(source, R.id.profile_part, "field 'mProfilePart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target marks a binder that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCollapsingToolbarLayout = null;
    target.toolbar = null;
    target.avatarBg = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvLogin = null;
    target.tvCreateTime = null;
    target.progressWheel = null;
    target.mFloatingActionButton = null;
    target.mNestedScrollView = null;
    target.mProfilePart = null;

    // Clearing the listener drops the view's reference to that listener, which holds this binder
    // and the activity.
    loginView.setOnClickListener(null);
    loginView = null;

    this.target = null;
  }
}
