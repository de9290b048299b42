/*
 * Handles the splash screen's user request: each emitted pair's a field is set as the application
 * user, completion stops the spinner and goes to the main screen, and failure shows the retry
 * warning and a toast.
 */
package com.quasato.github.ui.activity;

import android.view.View;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.util.LogUtils;
import com.quasato.github.util.ScreenUtils;
import com.quasato.github.util.ToastUtil;

class SplashUserSubscriber extends rx.Subscriber<b_2<User, String>> {
    final SplashScreenActivity activity;

    SplashUserSubscriber(final SplashScreenActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleUser(final b_2<User, String> pageUser) {
        MyApplication.getInstance().setUser(pageUser.a);
    }

    @Override
    public void onCompleted() {
        // goToMain runs only on completion, so after an error the screen stays put until retry.
        activity.mProgressWheel.stopSpinning();
        activity.goToMain();
    }

    @Override
    public void onError(final Throwable e) {
        LogUtils.error(SplashScreenActivity.class.getSimpleName(), e.getMessage());
        activity.mProgressWheel.stopSpinning();
        activity.mWaring.setVisibility(View.VISIBLE);
        // With a network available the no_data_hint toast is shown, otherwise no_network_hint.
        if (ScreenUtils.isNetworkAvailable(activity)) {
            ToastUtil.getInstance(activity).show(R.string.no_data_hint);
        } else {
            ToastUtil.getInstance(activity).show(R.string.no_network_hint);
        }
    }

    @Override
    public void onNext(final b_2<User, String> pageUser) {
        handleUser(pageUser);
    }
}
