/*
 * Launch screen that decides where the user goes. A stored token starts a fetch of the
 * authenticated user, and a missing token sends the user to the login screen. The user request
 * runs on the io scheduler, and its result is observed on the main thread by SplashUserSubscriber.
 * A tap on the warning text is handled by SplashRetryListener.
 */
package com.quasato.github.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alorma.github.sdk.services.user.GetAuthUserClient;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.theme.ThemeHelper;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.util.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashScreenActivity extends BaseActivity {

  @BindView(R.id.quasato_img_avatar) CircleImageView mAvatar;
  @BindView(R.id.quasato_spalsh_avatar_layout) RelativeLayout mAvatarLayout;
  @BindView(R.id.quasato_spalsh_waring) TextView mWaring;
  @BindView(R.id.quasato_progress_wheel) ProgressWheel mProgressWheel;

  /**
   * Starts the spinner and shows the cached avatar while the user request is in flight. The
   * request runs on the io scheduler, and results come back on the main thread.
   */
  final void loadAuthUser() {
    mProgressWheel.spin();
    MyApplication.getInstance().loadAvatar(MyApplication.getInstance().getAvatarUrl(), mAvatar);
    new GetAuthUserClient().observable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SplashUserSubscriber(this));
  }

  final void goToMain() {
    startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
    finish();
  }

  private void goToLogin() {
    startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
    finish();
  }

  /**
   * initSdk runs before the check, so the token provider is registered whether or not a token
   * exists. An empty or missing token counts as logged out.
   */
  private boolean isLoggedIn() {
    String token = MyApplication.getInstance().getToken();
    initSdk();
    return !StringUtils.isEmpty(token);
  }

  private void initSdk() {
    SplashTokenProvider tokenProvider = new SplashTokenProvider(SplashScreenActivity.this);
    com.alorma.a.a.a.i.a(tokenProvider);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    ThemeHelper.applyTheme(this, R.style.AppTheme_Light,
        R.style.AppTheme_Dark_NoActionBar);
    // requestWindowFeature must come before setContentView, or Android throws. The full-screen
    // flags are set on the window before the layout is inflated.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.quasato_activity_splash_screen);
    ButterKnife.bind(this);

    mWaring.setOnClickListener(new SplashRetryListener(this));

    if (isLoggedIn()) {
      loadAuthUser();
    } else {
      goToLogin();
    }
  }
}
