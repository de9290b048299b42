/*
 * a() returns the token from the MyApplication singleton, looked up again on each call; the
 * activity field is never read.
 */
package com.quasato.github.ui.activity;

import com.alorma.a.a.a.j;
import com.quasato.github.application.MyApplication;

class SplashTokenProvider implements j {
    final SplashScreenActivity activity;

    SplashTokenProvider(final SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public String a() {
        return MyApplication.getInstance().getToken();
    }
}
