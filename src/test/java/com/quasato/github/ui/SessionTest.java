package com.quasato.github.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.widget.EditText;

import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.activity.LoginActivity;
import com.quasato.github.ui.activity.MainActivity;
import com.quasato.github.ui.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SessionTest extends AppTest {

    private LoginActivity openLogin() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        return next(splash);
    }

    private void typeAndSubmit(Activity login, String name, String password) {
        ((EditText) login.findViewById(R.id.input_email)).setText(name);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void signInReachesMainScreenWithRepositories() {
        LoginActivity login = openLogin();
        typeAndSubmit(login, "octo", "octo-pass");
        waitFor(login::isFinishing);
        assertEquals("octo-token", MyApplication.getInstance().getToken());
        Account[] accounts = AccountManager.get(login).getAccountsByType("com.quasato.github");
        assertEquals("octo", accounts[0].name);

        Activity splash = next(login);
        waitFor(splash::isFinishing);
        MainActivity main = next(splash);
        waitForRows(main.getWindow().getDecorView(), 1);
        assertTrue(texts(main), texts(main).contains("hello-world"));
    }

    @Test
    public void wrongPasswordShowsMessageAndKeepsLoginOpen() {
        LoginActivity login = openLogin();
        typeAndSubmit(login, "octo", "nope");
        waitForToast("Wrong login or password");
        assertEquals("", MyApplication.getInstance().getToken());
    }
}
