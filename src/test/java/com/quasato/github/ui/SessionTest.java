/*
 * Robolectric tests of sign-in, session resume, connection failure, sign-up and sign-out, run
 * against the local test server. openLogin starts the splash with no stored session and takes the
 * login screen it starts; typeAndSubmit fills in the login form and taps the button. Each test
 * then follows the chain of started activities with next, checking the token and account the app
 * stores and the toasts it shows. The test that changes the API URL property sets it back to
 * server.url() before expecting success.
 */
package com.quasato.github.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.activity.LoginActivity;
import com.quasato.github.ui.activity.MainActivity;
import com.quasato.github.ui.activity.SettingsActivity;
import com.quasato.github.ui.activity.SignupActivity;
import com.quasato.github.ui.activity.SplashScreenActivity;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SessionTest extends AppTest {

    private LoginActivity openLogin() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // With no session, the splash starts the login screen, which next returns.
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
        // The login screen finishes only after a successful sign-in.
        waitFor(login::isFinishing);
        assertEquals("octo-token", MyApplication.getInstance().getToken());
        // The signed-in user is also stored as an Android account of type com.quasato.github.
        Account[] accounts = AccountManager.get(login).getAccountsByType("com.quasato.github");
        assertEquals("octo", accounts[0].name);

        // After login the splash runs again and then hands over to the main screen.
        Activity splash = next(login);
        waitFor(splash::isFinishing);
        MainActivity main = next(splash);
        waitForRows(main.getWindow().getDecorView(), 1);
        assertTrue(texts(main), texts(main).contains("hello-world"));
    }

    @Test
    public void signInWithEmailAddressReachesMainScreen() {
        LoginActivity login = openLogin();
        // An email address is accepted in place of the login name and yields the same token.
        typeAndSubmit(login, "octo@example.com", "octo-pass");
        waitFor(login::isFinishing);
        assertEquals("octo-token", MyApplication.getInstance().getToken());
        Activity splash = next(login);
        waitFor(splash::isFinishing);
        waitForRows(next(splash).getWindow().getDecorView(), 1);
    }

    @Test
    public void wrongPasswordShowsMessageAndKeepsLoginOpen() {
        LoginActivity login = openLogin();
        typeAndSubmit(login, "octo", "nope");
        waitForToast("Wrong login or password");
        // A failed sign-in leaves the token empty.
        assertEquals("", MyApplication.getInstance().getToken());
    }

    @Test
    public void storedTokenResumesSessionOnMainScreen() {
        // Resumes from a stored token, so the user comes from the server's answer for that token.
        Activity main = signIn("mona-token");
        assertTrue(main instanceof MainActivity);
        assertEquals("mona", MyApplication.getInstance().getUser().login);
    }

    @Test
    public void unreachableApiShowsWarningAndTapRetries() throws Exception {
        MyApplication.getInstance().setToken("octo-token");
        // Binding to port 0 takes a free port; closing the socket at the end of the try block
        // leaves nothing listening there, so API calls fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("github.api.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        TextView warning = splash.findViewById(R.id.tv_warning);
        waitFor(() -> warning.isShown());
        assertEquals("Loading failed", ShadowToast.getTextOfLatestToast());

        // With no active network, the retry fails before any request is made and shows a different
        // toast.
        shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        warning.performClick();
        // The warning hides as soon as the retry starts.
        assertFalse(warning.isShown());
        waitFor(() -> warning.isShown());
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());

        // Restoring the server URL lets the third attempt reach the main screen.
        System.setProperty("github.api.url", server.url());
        warning.performClick();
        waitFor(splash::isFinishing);
        assertTrue(next(splash) instanceof MainActivity);
    }

    @Test
    public void signUpLinkRunsSimulatedSignupAndClosesLogin() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.link_signup).performClick();
        // Sign-up is started for a result, so the test launches it by hand from the recorded
        // intent.
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        SignupActivity signup = start(forResult.intent);
        ((EditText) signup.findViewById(R.id.quasato_signup_name)).setText("Neo");
        ((EditText) signup.findViewById(R.id.quasato_signup_email)).setText("neo@example.com");
        ((EditText) signup.findViewById(R.id.quasato_signup_password)).setText("secret");
        signup.findViewById(R.id.quasato_signup_btn).performClick();
        // The button stays disabled while the simulated sign-up runs.
        assertFalse(signup.findViewById(R.id.quasato_signup_btn).isEnabled());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Creating Account...", shadowOf(progress).getMessage().toString());

        // Advances the main looper by three seconds so the delayed completion runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(progress.isShowing());
        assertTrue(signup.isFinishing());
        // Robolectric does not deliver activity results on its own, so the sign-up result is
        // handed back to login, which then finishes.
        shadowOf(login).receiveResult(forResult.intent, shadowOf(signup).getResultCode(), shadowOf(signup).getResultIntent());
        assertTrue(login.isFinishing());
        // No user is signed in, so the main screen hands over to the splash, which asks to sign in.
        MainActivity main = next(signup);
        assertTrue(main.isFinishing());
        // With no signed-in user, main hands over to the splash, and the splash to login.
        assertTrue(next(next(main)) instanceof LoginActivity);
    }

    @Test
    public void signOutFromSettingsClearsTokenAndOpensLogin() {
        Activity main = signIn("octo-token");
        main.findViewById(R.id.tv_settings).performClick();
        SettingsActivity settings = next(main);
        settings.findViewById(R.id.signout).performClick();
        // Sign-out clears the token, finishes settings and starts the login screen.
        assertEquals("", MyApplication.getInstance().getToken());
        assertTrue(settings.isFinishing());
        assertTrue(next(settings) instanceof LoginActivity);
    }
}
