/*
 * Any click just finishes SignupActivity; no input is read or submitted.
 */
package com.quasato.github.ui.activity;

import android.view.View;

class SignupCancelListener implements View.OnClickListener {
    final SignupActivity activity;

    SignupCancelListener(final SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }

}
