/*
 * Each click calls SignupActivity.signup; this listener reads no input itself and keeps no state.
 */
package com.quasato.github.ui.activity;

import android.view.View;

class SignupSubmitListener implements View.OnClickListener {
    final SignupActivity activity;

    SignupSubmitListener(final SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.signup();
    }

}
