/*
 * Drives the app from a cold start through sign-in to the main screen. It steps from each activity
 * to the one that activity started, via next(), and prints each screen's visible texts with
 * show().
 */
package com.quasato.github;

import android.app.Activity;
import android.support.design.widget.CollapsingToolbarLayout;
import android.widget.EditText;

import com.quasato.github.ui.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (README): plays the host's part. It launches the launcher activity against the
 * GitHub API stand-in, signs in as the sample user as a new user does, and prints what each screen
 * shows. Left out of the test run; started with -Dtest=AppStart.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The activity the splash started is taken to be the login screen.
        Activity login = next(splash);
        show(login);
        ((EditText) login.findViewById(R.id.input_email)).setText("octo");
        ((EditText) login.findViewById(R.id.input_password)).setText("octo-pass");
        login.findViewById(R.id.btn_login).performClick();
        // The sign-in request runs off the main thread, so the test waits for the login screen to
        // finish.
        waitFor(login::isFinishing);
        // Login hands off to a second splash, and when that splash finishes it leads to the main
        // activity.
        splash = next(login);
        show(splash);
        waitFor(splash::isFinishing);
        Activity main = next(splash);
        // Waiting for one row lets the printout include the list's contents.
        waitForRows(main.getWindow().getDecorView(), 1);
        show(main);
    }

    private static void show(Activity activity) {
        // A collapsing bar draws its title itself, so it is read from the bar.
        CollapsingToolbarLayout bar = find(activity.getWindow().getDecorView(), CollapsingToolbarLayout.class);
        System.out.println("== " + activity.getClass().getSimpleName() + (bar != null ? ": " + bar.getTitle() : "")
                + "\n" + texts(activity));
    }
}
