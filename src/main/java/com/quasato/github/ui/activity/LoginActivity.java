package com.quasato.github.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasato.github.R;
import com.quasato.github.contract.LoginView;
import com.quasato.github.presenter.LoginPresenter;

/**
 * Sign-in form. Opened from the splash screen, from sign-out and by AccountAuthenticator (with
 * its extras); the presenter does the sign-in.
 */
public class LoginActivity extends BaseActivity {

  @BindView(R.id.input_email) EditText _emailText;
  @BindView(R.id.input_password) EditText _passwordText;
  @BindView(R.id.btn_login) Button _loginButton;
  @BindView(R.id.link_signup) TextView _signupLink;

  LoginView presenter;

  @Override public void onCreate(Bundle savedInstanceState) {
    this.setTheme(R.style.AppTheme_Dark_NoActionBar);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);
    presenter = new LoginPresenter(this);

    _loginButton.setOnClickListener(new LoginClickListener(this));
    _signupLink.setOnClickListener(new SignupClickListener(this));
  }

  /**
   * SignupActivity opens the main screen itself and answers RESULT_OK; this screen then closes.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 0 && resultCode == RESULT_OK) {
      finish();
    }
  }
}
