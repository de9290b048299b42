/*
 * Tests the Settings and About screens against the GitHub stub server: theme switching, favourite
 * language and start page, sharing, cache clearing, licences, About links and the update check.
 * Most tests open a drawer row from a freshly signed-in main activity, tap a row, then inspect the
 * started intent or the dialog it shows. Dialogs come up through fragments, so the helpers idle
 * the main looper before reading them and again after pressing OK. Dark mode is judged by
 * comparing the theme's resolved colorPrimary with the night colour, not by reading the stored
 * preference.
 */
package com.quasato.github.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.prefs.SettingPrefs;
import com.quasato.github.ui.activity.RepoProfileActivity;
import com.quasato.github.ui.activity.TextActivity;
import com.quasato.github.ui.activity.UserProfileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

    /**
     * Set by every open() and signIn call, so a test can return to the main activity after leaving
     * Settings, as the Explore check does.
     */
    private Activity main;

    /**
     * Signs in, taps the given drawer row on the main activity and returns the activity that tap
     * started.
     */
    private Activity open(int drawerRow) {
        main = signIn("octo-token");
        main.findViewById(drawerRow).performClick();
        return next(main);
    }

    /** The dialog a tap just showed, once its fragment is up. */
    private static AlertDialog dialog() {
        // Fragment transactions and the dialog's show are posted to the main looper; without
        // idling, getLatestDialog could return null or an earlier dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog dialog) {
        // The OK tap's handlers run on the main looper, so idling afterwards lets their preference
        // writes and dismissal finish before the caller asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int primaryColor(Activity activity) {
        TypedValue value = new TypedValue();
        // Passing true for resolveRefs makes value.data hold the final colour rather than a
        // reference to a colour resource.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    private static boolean dark(Activity activity) {
        // True only when the theme's colorPrimary equals night_color_primary exactly.
        return primaryColor(activity) == ContextCompat.getColor(activity, R.color.night_color_primary);
    }

    @Test
    public void themeSwitchRecreatesSettingsAndMainInDarkTheme() {
        Activity settings = open(R.id.tv_settings);
        assertFalse(dark(settings));

        settings.findViewById(R.id.img_theme_dark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SettingPrefs.isThemeDark(settings));
        // Both the old Settings and the old main activity being destroyed shows the switch
        // recreated them rather than just restyling views.
        assertTrue(settings.isDestroyed() && main.isDestroyed());
        // The splash stays resumed though finished; the others are the new Settings and Main.
        List<String> dark = new ArrayList<>();
        for (Activity again : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            // Finishing activities are skipped, which drops the splash; dark() then confirms each
            // remaining one really has the night theme.
            if (!again.isFinishing() && dark(again)) {
                dark.add(again.getClass().getSimpleName());
            }
        }
        // The list goes into the failure message, so a failure shows which activities came back
        // dark.
        assertTrue(dark.toString(), dark.contains("SettingsActivity") && dark.contains("MainActivity"));
    }

    @Test
    public void profileAndTextScreensOpenInBothThemes() {
        main = signIn("octo-token");
        Content file = new Content();
        file.name = "hello.py";
        // The stub server answers /gist-raw paths from its gist data and needs no token for them.
        file.url = server.url() + "/gist-raw/aa5a315d61ae9438b18d/hello.py";
        for (boolean night : new boolean[] {false, true}) {
            // The preference is written before each start, so every newly started screen must read
            // it when it is created.
            SettingPrefs.setThemeDark(main, night);
            UserProfileActivity.start(main, "octo", null);
            Activity profile = next(main);
            assertTrue(texts(profile).contains("Octo Cat"));
            assertEquals(night, dark(profile));

            TextActivity.start(main, file);
            Activity text = next(main);
            // The file text arrives over HTTP after the activity starts, so the test polls instead
            // of asserting at once.
            waitFor(() -> texts(text).contains("print('Hello, world')"));
            assertEquals(night, dark(text));
        }
    }

    @Test
    public void favouriteLanguageIsStoredAndExploreListsIt() {
        Activity settings = open(R.id.tv_settings);
        settings.findViewById(R.id.favorite_language).performClick();
        AlertDialog dialog = dialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Favourite language: Java"));
        ListView list = (ListView) dialog.findViewById(R.id.list_item);
        int python = 0;
        // Scans forward from 0 until the adapter yields "Python"; nothing stops the loop at the
        // end of the list.
        while (!"Python".equals(list.getAdapter().getItem(python))) {
            python++;
        }
        // Position and id are both passed as the Python index, and no view is needed for the
        // click.
        list.performItemClick(null, python, python);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Selected: Python"));
        ok(dialog);
        assertEquals("Python", SettingPrefs.getFavoriteLanguage(settings));
        // OK with no language tapped keeps the stored one.
        settings.findViewById(R.id.favorite_language).performClick();
        // A second dialog is opened and confirmed with no item tapped, which must leave "Python"
        // stored.
        ok(dialog());
        assertEquals("Python", SettingPrefs.getFavoriteLanguage(settings));

        MainScreenTest.openSection(main, R.id.idExplore);
        // With Python as the favourite, Explore must list the Python repository ("toolkit") and
        // leave out "hello-world".
        waitFor(() -> texts(main).contains("toolkit"));
        assertFalse(texts(main).contains("hello-world"));
    }

    @Test
    public void favouriteLauncherIsStoredAndMainOpensOnIt() {
        Activity settings = open(R.id.tv_settings);
        settings.findViewById(R.id.favorite).performClick();
        AlertDialog dialog = dialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Start page: Repositories"));
        dialog.findViewById(R.id.favorite_launcher_explore).performClick();
        ok(dialog);
        assertEquals("Explore", SettingPrefs.getFavoriteLauncher(settings));

        // A new sign-in builds a new main activity, which must open on the stored start page.
        Activity again = signIn("octo-token");
        assertTrue(((CheckedTextView) again.findViewById(R.id.idExplore)).isChecked());
        waitFor(() -> texts(again).contains("Repository") && texts(again).contains("hello-world"));
    }

    @Test
    public void shareOffersTheDownloadLink() {
        Activity settings = open(R.id.tv_settings);
        settings.findViewById(R.id.share).performClick();
        // The share row starts a chooser, and the actual ACTION_SEND intent is carried inside it
        // as EXTRA_INTENT.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("github_release.apk"));
    }

    @Test
    public void clearCacheShowsSizeThenEmptiesCache() throws Exception {
        Activity settings = open(R.id.tv_settings);
        File cached = new File(settings.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Exactly 2048 bytes, so the dialog must show 2048 / 1024 = 2.0 KB.
            out.write(new byte[2048]);
        }
        settings.findViewById(R.id.clear).performClick();
        AlertDialog dialog = dialog();
        assertEquals("Cache size: 2.0 KB", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ok(dialog);
        assertFalse(cached.exists());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void licencesDialogShowsTheLicenceFile() {
        Activity settings = open(R.id.tv_settings);
        settings.findViewById(R.id.open_source_licenses).performClick();
        Dialog dialog = dialog();
        String shown = ((TextView) dialog.findViewById(R.id.view_license)).getText().toString();
        assertTrue(shown, shown.startsWith("Open source licences") && shown.contains("Apache License"));
    }

    @Test
    public void aboutRowsOpenHomePageMailAndVersion() {
        Activity about = open(R.id.tv_about);
        assertTrue(texts(about).contains("Version 1.0.2"));

        about.findViewById(R.id.home_page_layout).performClick();
        Intent home = shadowOf(about).getNextStartedActivity();
        assertEquals(RepoProfileActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("example-dev", home.getStringExtra("owner"));

        for (int row : new int[] {R.id.feedback_layout, R.id.business_coop_layout}) {
            about.findViewById(row).performClick();
            Intent mail = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:feedback@mail.example", mail.getDataString());
        }
    }

    /** Taps About's update row with the given update source; null leaves the setting unset. */
    private Activity checkForUpdate(String source) throws Exception {
        // Cleared first so a URL left by an earlier call cannot leak into this one; with a null
        // source the update check has no URL and must fail.
        System.clearProperty("update.url");
        if (source != null) {
            File file = File.createTempFile("update", ".json");
            // The JSON is put in a temporary file and passed as a file: URI, so the check reads it
            // without any network.
            file.deleteOnExit();
            Files.write(file.toPath(), source.getBytes(StandardCharsets.UTF_8));
            System.setProperty("update.url", file.toURI().toString());
        }
        Activity about = open(R.id.tv_about);
        about.findViewById(R.id.update_layout).performClick();
        return about;
    }

    @Test
    public void newerVersionOffersDownloadInBrowser() throws Exception {
        // 1.0.10 counts as newer than 1.0.2 only when the parts are compared as numbers; compared
        // as strings, "1.0.10" sorts first.
        Activity about = checkForUpdate("{\"versionName\": \"1.0.10\", \"url\": \"https://example.com/app.apk\"}");
        // The update check finishes asynchronously, so the test waits until a dialog is both
        // present and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).contains("Version 1.0.10 is available."));
        ok(offer);
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.com/app.apk", download.getDataString());
    }

    @Test
    public void sameVersionSaysLatestAndMissingSourceSaysFailed() throws Exception {
        checkForUpdate("{\"versionName\": \"1.0.2\", \"url\": \"https://example.com/app.apk\"}");
        waitForToast("You are using the latest version");
        // Each call signs in again and opens a new About screen, so the second check runs on a new
        // activity.
        checkForUpdate(null);
        waitForToast("Update check failed");
    }
}
