/*
 * Shows a GitHub user's profile and lets the signed-in user follow or unfollow them. start and
 * startWithTransition pass a login and an avatar url as extras. initData, run from onCreate and
 * onNewIntent, binds the views and loads the avatar. It then either shows the signed-in user at
 * once or asks UserPresenter to load the user. The presenter reports back through the UserCallback
 * methods: onUserLoaded fills the header, onUserReady sets up the follow button and the profile
 * rows, and the follow callbacks keep the button's icon, its enabled state and the following flag
 * in step.
 */
package com.quasato.github.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alorma.github.sdk.bean.dto.response.User;
import com.alorma.github.sdk.bean.dto.response.UserType;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.menu.MainMenuItem;
import com.quasato.github.contract.UserView;
import com.quasato.github.presenter.UserPresenter;
import com.quasato.github.ui.contract.UserCallback;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.util.BrowserUtils;
import com.quasato.github.util.DateUtil;
import com.quasato.github.util.StringUtils;
import com.quasato.github.util.ToastUtil;

public class UserProfileActivity extends BaseActivity implements UserCallback {

  /**
   * The login whose profile is shown, taken from the "name" extra; it is compared with the
   * signed-in user's login to tell the user's own profile apart.
   */
  String login;
  @BindView(R.id.tv_name) protected TextView tvName;
  @BindView(R.id.tv_githubUsername) protected TextView tvLogin;
  @BindView(R.id.tv_create_time) protected TextView tvCreateTime;
  @BindView(R.id.pb_progressWheel) protected ProgressWheel progressWheel;
  @BindView(R.id.ninegrid) protected LinearLayout mProfilePart;
  @BindView(R.id.toolbar_collapse) CollapsingToolbarLayout mCollapsingToolbarLayout;
  @BindView(R.id.nestedScrollView) protected NestedScrollView mNestedScrollView;
  @BindView(R.id.fab) protected FloatingActionButton mFloatingActionButton;
  @BindView(R.id.toolbar) protected Toolbar toolbar;
  @BindView(R.id.img_avatar) protected CircleImageView imgAvatar;
  @BindView(R.id.img_bg) protected ImageView avatarBg;

  UserView presenter;
  User user;

  /**
   * Mirrors the follow icon; it is written only through applyFollowIcon.
   */
  boolean following = false;

  /**
   * A row without a count; the title string is formatted with a null argument.
   */
  private TextView bindRow(@IdRes int id, @StringRes int title, MainMenuItem menuItemType) {
    return bindRow(id, title, menuItemType, null);
  }

  private TextView bindRow(@IdRes int id, @StringRes int title, MainMenuItem menuItemType,
      String count) {
    TextView textView = (TextView) findViewById(id);
    // The count fills the title string's format argument; for example, the followers row passes
    // String.valueOf(user.followers).
    textView.setText(getString(title, count));
    // Only rows given a menu item are clickable; the email, blog, location and company rows stay
    // plain text.
    if (menuItemType != null) {
      // mode tells the opened list apart when two rows share a menu item. The followers row passes
      // 1 and the following row 0, both with MainMenuItem.FOLLOW; the star list row passes 3, and
      // every other row passes 0.
      int mode = 0;
      switch (id) {
        case R.id.tv_relatedUsers_follower:
          mode = 1;
          break;
        case R.id.tv_starList:
          mode = 3;
          break;
      }
      textView.setOnClickListener(new OpenFragmentClickListener(this, menuItemType, mode));
    }
    return textView;
  }

  /**
   * The shared-element name "imgAvatar" matches the one initData sets on imgAvatar, so the tapped
   * image animates into the profile header.
   */
  public static void startWithTransition(@NonNull Activity activity, String login,
      @NonNull ImageView img, String url) {
    Intent intent = new Intent(activity, UserProfileActivity.class);
    intent.putExtra("name", login);
    intent.putExtra("avatarUrl", url);
    ActivityCompat.startActivity(activity, intent,
        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, img, "imgAvatar").toBundle());
  }

  public static void start(@NonNull Activity activity, String login, String url) {
    Intent intent = new Intent(activity, UserProfileActivity.class);
    intent.putExtra("name", login);
    intent.putExtra("avatarUrl", url);
    activity.startActivity(intent);
  }

  /**
   * Keeps following in step with the icon on the button. A null flag throws on unboxing.
   */
  private void applyFollowIcon(Boolean followed) {
    following = followed;
    if (followed) {
      mFloatingActionButton.setImageResource(R.drawable.ic_mode_followed);
    } else {
      mFloatingActionButton.setImageResource(R.drawable.ic_mode_follow);
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {}

  private void initData() {
    // Runs again on each new intent, so the views are re-bound and the header is reset for the new
    // login.
    ButterKnife.bind(this);
    ViewCompat.setTransitionName(imgAvatar, "imgAvatar");
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Read from the intent on every call; onNewIntent replaces the intent first, so the new login
    // is used.
    login = getIntent().getStringExtra("name");
    tvName.setText("");
    mCollapsingToolbarLayout.setTitle(login);
    mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
    mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

    String avatarUrl = getIntent().getStringExtra("avatarUrl");
    // With no avatar url, neither the avatar nor the background image is loaded.
    if (!TextUtils.isEmpty(avatarUrl)) {
      MyApplication.getInstance().loadAvatar(avatarUrl, imgAvatar);
      MyApplication.getInstance().loadImage(avatarUrl, avatarBg);

    }

    presenter = new UserPresenter(this, this);
    // For the signed-in user's own login, the stored user is shown at once and onUserReady builds the
    // profile. Other logins wait for the presenter. Requires getUser() to be set.
    if (MyApplication.getInstance().getUser().login.equals(login)) {
      onUserLoaded(MyApplication.getInstance().getUser());
      onUserReady();
    } else {
      presenter.loadUser(login);
    }
  }

  private void setupFollowButton() {
    // The button appears only for another person's account; the user's own profile and
    // organizations hide it. This needs user to be set, since it reads user.type.
    if (!(MyApplication.getInstance().getUser().login.equals(login))
        && !user.type.equals(UserType.Organization)) {
      mFloatingActionButton.setVisibility(View.VISIBLE);
      mFloatingActionButton.setOnClickListener(new UserFollowClickListener(this));
      // The presenter is asked for the current follow state of this login.
      presenter.checkFollowing(login);
    } else {
      mFloatingActionButton.setVisibility(View.GONE);
    }
  }

  @Override public void onRefresh() {
    // Started on refresh; onUserLoaded stops it.
    progressWheel.spin();
  }

  @Override public void onUserLoaded(@NonNull User user) {
    this.user = user;
    tvName.setText(user.name);
    // INVISIBLE, unlike GONE, keeps the login row's space in the header when there is no login.
    if (TextUtils.isEmpty(user.login)) {
      tvLogin.setVisibility(View.INVISIBLE);
      tvLogin.setText(null);
    } else {
      tvLogin.setVisibility(View.VISIBLE);
      tvLogin.setText(user.login);
    }
    tvCreateTime.setText(getString(R.string.join_github_at, DateUtil.DATE_FORMAT.format(user.created_at)));
    progressWheel.stopSpinning();
  }

  @Override public void onFollowChanged(Boolean following) {
    applyFollowIcon(following);
  }

  @Override public void onError(@NonNull String msg) {
    ToastUtil.getInstance(this).show(msg);
  }

  @Override public void onUserReady() {
    // Requires onUserLoaded to have run first, since both steps read user.
    setupFollowButton();
    bindProfileFields();
  }

  @Override public void onUnfollowDone(Boolean following) {
    mFloatingActionButton.setEnabled(true);
    applyFollowIcon(following);
  }

  /**
   * While a follow request is pending, the button is disabled and the icon already shows followed.
   * onFollowDone applies the returned state, and onFollowFailed reverts to not followed; both
   * re-enable the button.
   */
  @Override public void onFollowStarted() {
    mFloatingActionButton.setEnabled(false);
    applyFollowIcon(true);
  }

  @Override public void onFollowDone(Boolean followed) {
    mFloatingActionButton.setEnabled(true);
    applyFollowIcon(followed);
  }

  @Override public void onFollowFailed() {
    mFloatingActionButton.setEnabled(true);
    applyFollowIcon(false);
  }

  /**
   * Unfollow mirrors this: the icon shows not followed while the request is pending, and
   * onUnfollowFailed puts the followed icon back.
   */
  @Override public void onUnfollowStarted() {
    mFloatingActionButton.setEnabled(false);
    applyFollowIcon(false);
  }

  @Override public void onUnfollowFailed() {
    mFloatingActionButton.setEnabled(true);
    applyFollowIcon(true);
  }

  /**
   * Requires user to be loaded. An empty email, blog, location or company shows "Not set" instead.
   */
  public void bindProfileFields() {
    mProfilePart.setVisibility(View.VISIBLE);
    bindRow(R.id.tv_email, R.string.email, null,
        StringUtils.isEmpty(user.email) ? "Not set" : user.email);
    bindRow(R.id.tv_blog, R.string.blog, null,
        StringUtils.isEmpty(user.blog) ? "Not set" : user.blog);
    bindRow(R.id.tv_location, R.string.location, null,
        StringUtils.isEmpty(user.location) ? "Not set" : user.location);
    bindRow(R.id.tv_company, R.string.company, null,
        StringUtils.isEmpty(user.company) ? "Not set" : user.company);
    bindRow(R.id.tv_activity, R.string.user_profile_github_activities, MainMenuItem.EVENTS);
    bindRow(R.id.tv_starList, R.string.user_profile_stars, MainMenuItem.USERLIKE);
    bindRow(R.id.tv_likeList, R.string.user_profile_likes, MainMenuItem.STARRED);
    bindRow(R.id.tv_relatedUsers_follower, R.string.user_profile_followers, MainMenuItem.FOLLOW,
        String.valueOf(user.followers));
    bindRow(R.id.tv_relatedUsers_following, R.string.user_profile_following, MainMenuItem.FOLLOW,
        String.valueOf(user.following));
    bindRow(R.id.tv_gists, R.string.user_profile_gists, MainMenuItem.GISTS,
        String.valueOf(user.public_gists));
    bindRow(R.id.tv_repo, R.string.user_profile_repos, MainMenuItem.REPO,
        String.valueOf(user.public_repos));
    // For organizations the follow and star row groups are hidden. For any other type they are
    // made visible again, which matters when onNewIntent reuses the screen for a different
    // account.
    if (user.type.equals(UserType.Organization)) {
      findViewById(R.id.view_followOrFollowing1).setVisibility(View.GONE);
      findViewById(R.id.view_starOrLike).setVisibility(View.GONE);
    } else {
      findViewById(R.id.view_followOrFollowing1).setVisibility(View.VISIBLE);
      findViewById(R.id.view_starOrLike).setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.tv_githubUsername) protected void onBtnGithubUsernameClick() {
    if (!TextUtils.isEmpty(login)) {
      BrowserUtils.openUrl(UserProfileActivity.this, "https://github.com/" + login);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The theme is applied before super.onCreate so the inflated layout picks it up.
    ThemeHelper.applyTheme(this, R.style.AppTheme_Light, R.style.AppTheme_Dark_NoActionBar);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_profile);
    initData();
  }

  @Override public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.menu_user, menu);
    return true;
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    initData();
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // finishAfterTransition plays the shared avatar transition back before the screen closes.
        ActivityCompat.finishAfterTransition(this);
        break;
      case R.id.action_open_in_github:
        // Built from login alone, so it works before the user has loaded.
        BrowserUtils.openUrl(UserProfileActivity.this, "https://github.com/" + login);
        break;

      case R.id.action_openInDefault:
        // html_url is available only once the user has loaded.
        if (user != null) {
          BrowserUtils.openInBrowser(UserProfileActivity.this, user.html_url);
        }
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }
}
