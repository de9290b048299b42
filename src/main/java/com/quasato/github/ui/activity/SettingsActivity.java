/*
 * Settings screen that binds each option view to this activity's onClick and dispatches by view
 * id. It toggles the dark theme, opens the language, launcher and license dialogs, shares a fixed
 * message, clears the cache or signs out. The cache is cleared in two steps: a confirm dialog fed
 * by one observable, then a blocking loading dialog while a second observable does the clearing.
 * The theme in force at creation is kept so that onResume can notice a preference change made
 * while the screen was away.
 */
package com.quasato.github.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.prefs.SettingPrefs;
import com.quasato.github.ui.fragment.FavoriteLanguageDialogFragment;
import com.quasato.github.ui.fragment.FavoriteLauncherDialogFragment;
import com.quasato.github.ui.fragment.LicenseDialogFragment;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.LoadingDialog;
import com.quasato.github.util.BrowserUtils;

import rx.Observable;

public class SettingsActivity extends BaseActivity {

  @BindView(R.id.quasato_img_theme_dark) protected ImageView imgThemeDark;
  @BindView(R.id.quasato_img_favorite_language) protected ImageView favoriteLanguage;
  @BindView(R.id.quasato_img_favorite_launcher) protected ImageView favorite;
  @BindView(R.id.quasato_img_share) protected ImageView share;
  @BindView(R.id.quasato_img_clear) protected ImageView clear;
  @BindView(R.id.quasato_open_source_licenses) protected TextView openSourceLicenses;
  @BindView(R.id.quasato_settings_signout) protected TextView signout;

  private Toolbar toolbar;
  private CollapsingToolbarLayout collapsingToolbar;
  /**
   * The dark-theme state returned by applyTheme at creation time, not a live read of the
   * preference.
   */
  private boolean darkTheme;

  /**
   * The confirm dialog opens at once with a placeholder message. The observable from
   * SettingsCacheSizeEmitter then delivers to ClearCacheResultSubscriber, which is handed the
   * dialog. OK is routed to SettingsDialogClickListener.
   */
  private void confirmClearCache() {
    AlertDialog alertDialog = new AlertDialog.Builder(this)
        .setTitle("Clear Cache?")
        .setMessage("Calculating...")
        .setCancelable(true)
        .setPositiveButton("OK", new SettingsDialogClickListener(this))
        .setNegativeButton("CANCEL", null)
        .show();

    Observable.create(new SettingsCacheSizeEmitter(this))
        .subscribe(new ClearCacheResultSubscriber(this, alertDialog));
  }

  /**
   * The loading dialog cannot be cancelled by back or by an outside touch. The clearing work
   * therefore runs behind a screen that cannot be dismissed until SettingsClearSubscriber, which
   * holds both dialogs, handles the result.
   */
  final void clearCache(DialogInterface dialogInterface) {
    LoadingDialog loadingDialog = new LoadingDialog(this);
    loadingDialog.setCancelable(false);
    loadingDialog.setCanceledOnTouchOutside(false);
    loadingDialog.show();
    Observable.create(new SettingsClearProducer(this))
        .subscribe(new SettingsClearSubscriber(this, loadingDialog, dialogInterface));
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_theme_dark:
        // Stores the inverse of the theme captured at creation and broadcasts the
        // "com.quasato.github.theme_change" action.
        SettingPrefs.setThemeDark(this, !darkTheme);
        ThemeHelper.setNightMode(this, false);
        Intent intent = new Intent("com.quasato.github.theme_change");
        sendBroadcast(intent);
        break;
      case R.id.favorite_language:
        FavoriteLanguageDialogFragment.newInstance()
            .showDialog(getSupportFragmentManager());
        break;
      case R.id.favorite:
        FavoriteLauncherDialogFragment.newInstance()
            .showDialog(getSupportFragmentManager());
        break;
      case R.id.share:
        BrowserUtils.shareText(this,
            "我正在使用Github Android客户端（适配Material Design），你也快来尝尝鲜吧 https://downloads.example/github/master/apk/github_release.apk");
        break;
      case R.id.clear:
        confirmClearCache();
        break;
      case R.id.open_source_licenses:
        LicenseDialogFragment.newInstance()
            .showDialog(getSupportFragmentManager());
        break;
      case R.id.signout:
        // Replaces the stored token with an empty string before the login screen starts and this
        // one finishes.
        MyApplication.getInstance().setToken("");
        startActivity(new Intent(SettingsActivity.this, LoginActivity.class));
        finish();
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Applied before super.onCreate so the window picks up the theme. The returned value decides
    // the sun icon's colour: white on dark, black on light.
    darkTheme = ThemeHelper.applyTheme(this, R.style.AppTheme_Light,
        R.style.AppTheme_Dark_NoActionBar);
    super.onCreate(savedInstanceState);
    overridePendingTransition(R.anim.quasato_splash, R.anim.quasato_option_in);
    setContentView(R.layout.quasato_activity_settings);
    ButterKnife.bind(this);

    toolbar = (Toolbar) findViewById(R.id.quasato_toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.quasato_collapsing_toolbar);
    collapsingToolbar.setTitle("Setting");
    collapsingToolbar.setExpandedTitleColor(Color.WHITE);//设置还没收缩时状态下字体颜色
    collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);//设置收缩后Toolbar上字体的颜色
    imgThemeDark.setOnClickListener(this);
    imgThemeDark.setImageResource(
        darkTheme ? R.drawable.quasato_ic_wb_sunny_white : R.drawable.quasato_ic_wb_sunny_black);
    favoriteLanguage.setOnClickListener(this);
    favorite.setOnClickListener(this);
    share.setOnClickListener(this);
    clear.setOnClickListener(this);
    openSourceLicenses.setOnClickListener(this);
    signout.setOnClickListener(this);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean isHandledClick = true;
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      default:
        isHandledClick = super.onOptionsItemSelected(item);
        break;
    }
    return isHandledClick;
  }

  /**
   * The exit animation is swapped only when the activity is really finishing, not when another
   * screen covers it.
   */
  @Override public void onPause() {
    super.onPause();
    if (isFinishing()) {
      overridePendingTransition(R.anim.quasato_option_off, R.anim.quasato_hold);
    }
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    try {
      super.onRestoreInstanceState(savedInstanceState);
    } catch (Exception ex) {
      // Failures while restoring state are ignored.
    }
  }

  /**
   * If the stored preference no longer matches the theme this screen was created with,
   * setNightMode is called with true.
   */
  @Override public void onResume() {
    super.onResume();
    if (SettingPrefs.isThemeDark(this) != darkTheme) {
      ThemeHelper.setNightMode(this, true);
    }
  }
}
