/*
 * Base class for Robolectric tests. Each test gets its own GitHubStubServer and moves through the
 * app by pulling started intents from Robolectric's shadows. waitFor handles everything
 * asynchronous: it drains the main looper, sleeping between checks, until a condition holds or ten
 * seconds pass. find, texts and waitForRows read the visible view tree.
 */
package com.quasato.github;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.activity.SplashScreenActivity;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.githubapi.GitHubStubServer;

/**
 * Runs each test against a fresh GitHub API stand-in loaded from the sample data, with the app's
 * API and raw-file settings pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected GitHubStubServer server;

    @Before
    public void startServer() throws Exception {
        // The path is relative, so it resolves against the JVM's working directory.
        server = GitHubStubServer.start(new File("stubs/github-sample.json"));
        // Set before each test body runs, so any activity the test builds sees this server's urls.
        System.setProperty("github.api.url", server.url());
        System.setProperty("github.raw.url", server.rawUrl());
    }

    @After
    public void stopServer() {
        // Stopped after every test, so the next test starts from a fresh server and fresh sample
        // data.
        server.stop();
    }

    /** Signs in as the login screen leaves it: the token stored, then the splash loads the user. */
    protected Activity signIn(String token) {
        // The token is stored before the splash is built, so the splash sees a signed-in state.
        MyApplication.getInstance().setToken(token);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The test waits for both the loaded user and the finishing splash, so next() finds the
        // activity the splash started.
        waitFor(() -> MyApplication.getInstance().getUser() != null && splash.isFinishing());
        return next(splash);
    }

    /** Starts the activity that {@code from} asked for, as Android would. */
    protected static <T extends Activity> T next(Activity from) {
        // Robolectric removes the intent from its queue when it returns it, so each call moves one
        // step forward.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must be explicit. The
            // caller's T is unchecked, and a mismatch fails at the caller's assignment.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; requests run on io threads meanwhile. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                // Idling runs tasks posted to the main thread, including results handed back from
                // io threads.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    protected static void waitForToast(String text) {
        // Only the most recent toast is compared, so a matching toast followed by another one is
        // missed.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the list holds at least {@code count} rows, then lays them out. */
    protected static RecyclerView waitForRows(View root, int count) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = find(root, RecyclerView.class);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= count;
        });
        // An explicit measure and layout at a fixed 1080 by 4000 pixels makes the RecyclerView
        // create and bind the rows that fit, so their texts can be read.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 4000);
        return list[0];
    }

    /** The first view of the given class in the tree, breadth first among shown views. */
    protected static <T extends View> T find(View root, Class<T> type) {
        // Checks the view itself before its children, and each child's whole subtree before the
        // next child, so the first match in that order wins.
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a user sees in the tree, one per line. */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown() is false for every view under a hidden ancestor, so the whole hidden subtree
        // is skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts appear; empty texts add no
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
