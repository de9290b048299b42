/*
 * A click restarts loading the signed-in user and hides the warning text that SplashUserSubscriber
 * shows after a failed attempt.
 */
package com.quasato.github.ui.activity;

import android.view.View;

class SplashRetryListener implements View.OnClickListener {
    final SplashScreenActivity activity;

    SplashRetryListener(final SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.loadAuthUser();
        activity.mWaring.setVisibility(View.GONE);
    }

}
