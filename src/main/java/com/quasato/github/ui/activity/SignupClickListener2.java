package com.quasato.github.ui.activity;

import android.view.View;

class SignupClickListener2 implements View.OnClickListener {
    final SignupActivity activity;

    SignupClickListener2(final SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Every tap calls signup again. Nothing here blocks repeated taps.
        activity.signup();
    }

}
