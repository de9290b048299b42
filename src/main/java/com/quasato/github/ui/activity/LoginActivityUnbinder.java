/*
 * Binds the login form's email and password inputs, the login button and the signup link into
 * LoginActivity's fields, and nulls them on unbind.
 */
package com.quasato.github.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quasato.github.R;

public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another type, fails here with the quoted
    // field name in the message.
    target._emailText = finder.findRequiredViewAsType(source, R.id.input_email, "field '_emailText'", EditText.class);
    target._passwordText = finder.findRequiredViewAsType(source, R.id.input_password, "field '_passwordText'", EditText.class);
    target._loginButton = finder.findRequiredViewAsType(source, R.id.btn_login, "field '_loginButton'", Button.class);
    target._signupLink = finder.findRequiredViewAsType(source, R.id.link_signup, "field '_signupLink'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run once per binder; target is cleared at its end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target._emailText = null;
    target._passwordText = null;
    target._loginButton = null;
    target._signupLink = null;

    this.target = null;
  }
}
