/*
 * Opens the signup screen from the login screen and waits for a result under request code 0.
 */
package com.quasato.github.ui.activity;

import android.content.Intent;
import android.view.View;

class SignupClickListener implements View.OnClickListener {
  final LoginActivity activity;

  SignupClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // Start the Signup activity
    Intent intent = new Intent(activity.getApplicationContext(), SignupActivity.class);
    activity.startActivityForResult(intent, 0);
  }
}
