/*
 * Finishes a signup step by calling onSignupSuccess first and only then dismissing the progress
 * dialog.
 */
package com.quasato.github.ui.activity;

import android.app.ProgressDialog;

class SignupRunnable implements Runnable {
    final SignupActivity activity;

    final ProgressDialog dialog;

    SignupRunnable(final SignupActivity activity, final ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Success handling runs while the dialog is still showing.
        activity.onSignupSuccess();
        dialog.dismiss();
    }

}
