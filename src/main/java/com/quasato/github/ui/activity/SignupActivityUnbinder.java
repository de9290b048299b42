/*
 * Binds SignupActivity's name, email and password fields, its signup button and its login link
 * when constructed, and nulls all five on unbind, which may run only once.
 */
package com.quasato.github.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quasato.github.R;

public class SignupActivityUnbinder<T extends SignupActivity> implements Unbinder {
    protected T target;

    public SignupActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each id must exist in the layout with the expected type, or the lookup fails with the
        // quoted field name in its message.
        target._nameText = finder.findRequiredViewAsType(source, R.id.quasato_signup_name, "field '_nameText'", EditText.class);
        target._emailText = finder.findRequiredViewAsType(source, R.id.quasato_signup_email, "field '_emailText'", EditText.class);
        target._passwordText = finder.findRequiredViewAsType(source, R.id.quasato_signup_password, "field '_passwordText'", EditText.class);
        target._signupButton = finder.findRequiredViewAsType(source, R.id.quasato_signup_btn, "field '_signupButton'", Button.class);
        target._loginLink = finder.findRequiredViewAsType(source, R.id.quasato_link_login, "field '_loginLink'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws IllegalStateException rather than clearing
        // the activity twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target._nameText = null;
            target._emailText = null;
            target._passwordText = null;
            target._signupButton = null;
            target._loginLink = null;
            this.target = null;
        }
    }
}
