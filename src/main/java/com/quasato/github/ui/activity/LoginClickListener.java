/*
 * Login button handler that passes the current email and password text to the activity's
 * presenter.
 */
package com.quasato.github.ui.activity;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
  final LoginActivity activity;

  LoginClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // Both values are read at click time.
    activity.presenter.login(activity._emailText.getText().toString(),
        activity._passwordText.getText().toString());
  }
}
