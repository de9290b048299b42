/*
 * Sign-up screen that disables its button, shows an indeterminate progress dialog and, after a
 * fixed delay, treats the sign-up as successful. Success re-enables the button, sets RESULT_OK,
 * opens MainActivity and finishes. Both clicks are handled by separate listener classes.
 */
package com.quasato.github.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasato.github.R;

public class SignupActivity extends BaseActivity {

  @BindView(R.id.quasato_signup_name) EditText _nameText;
  @BindView(R.id.quasato_signup_email) EditText _emailText;
  @BindView(R.id.quasato_signup_password) EditText _passwordText;
  @BindView(R.id.quasato_signup_btn) Button _signupButton;
  @BindView(R.id.quasato_link_login) TextView _loginLink;

  /**
   * The field values are read, but the only thing that happens afterwards is the Handler callback
   * 3000 ms later. That callback calls onSignupSuccess and then dismisses the dialog.
   */
  public void signup() {
    Log.d("SignupActivity", "Signup");


    _signupButton.setEnabled(false);

    final ProgressDialog progressDialog = new ProgressDialog(this,
        R.style.AppTheme_Dark_Dialog);
    progressDialog.setIndeterminate(true);
    progressDialog.setMessage("Creating Account...");
    progressDialog.show();

    String name = _nameText.getText().toString();
    String email = _emailText.getText().toString();
    String password = _passwordText.getText().toString();

    new Handler().postDelayed(
        new Runnable() {
          @Override
          public void run() {
            onSignupSuccess();
            progressDialog.dismiss();
          }
        }, 3000);
  }


  public void onSignupSuccess() {
    _signupButton.setEnabled(true);
    setResult(RESULT_OK, null);
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    finish();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // The theme is set before super.onCreate so the window uses it.
    this.setTheme(R.style.AppTheme_Dark_NoActionBar);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.quasato_activity_signup);
    ButterKnife.bind(this);

    _signupButton.setOnClickListener(new SignupSubmitListener(this));
    _loginLink.setOnClickListener(new SignupCancelListener(this));
  }
}
