/*
 * Exercises MainActivity after octo signs in: drawer sections, drawer links, the avatar, the
 * refresh item, paging and the scroll-to-top button. openSection opens the drawer, taps an entry
 * and steps the drawer's closing motion frame by frame. GistsTest and IssuesTest reuse it. call
 * changes the server behind the app's back so a reload has something new to show. The paging test
 * swaps in a server seeded from a temporary file and repoints the app at it before signing in.
 */
package com.quasato.github.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;

import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.ui.activity.AboutActivity;
import com.quasato.github.ui.activity.MainActivity;
import com.quasato.github.ui.activity.SettingsActivity;
import com.quasato.github.ui.activity.UserProfileActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;

import stub.githubapi.GitHubStubServer;

public class MainScreenTest extends AppTest {

    private MainActivity openMain() {
        MainActivity main = (MainActivity) signIn("octo-token");
        // Waits until at least the first repository row has loaded.
        waitForRows(main.getWindow().getDecorView(), 1);
        return main;
    }

    @Test
    public void drawerEntrySwitchesSection() {
        MainActivity main = openMain();
        DrawerLayout drawer = openSection(main, R.id.idStarred);
        // The tapped entry becomes checked and the repositories entry is unchecked.
        assertTrue(((CheckedTextView) main.findViewById(R.id.idStarred)).isChecked());
        assertTrue(!((CheckedTextView) main.findViewById(R.id.idRepo)).isChecked());
        waitForRows(drawer, 2);
        String shown = texts(main);
        // Starred shows spoon-knife and toolkit but not octo's own hello-world.
        assertTrue(shown, shown.contains("spoon-knife") && shown.contains("toolkit") && !shown.contains("hello-world"));

        openSection(main, R.id.idRepo);
        waitFor(() -> texts(main).contains("hello-world") && !texts(main).contains("toolkit"));
    }

    @Test
    public void settingsAndAboutOpenFromDrawer() {
        MainActivity main = openMain();
        main.findViewById(R.id.tv_settings).performClick();
        // next takes each started activity in turn, first settings, then about.
        assertTrue(next(main) instanceof SettingsActivity);
        main.findViewById(R.id.tv_about).performClick();
        assertTrue(next(main) instanceof AboutActivity);
    }

    @Test
    public void drawerAvatarOpensOwnProfile() {
        MainActivity main = openMain();
        main.findViewById(R.id.avatar).performClick();
        // peek leaves the intent queued, so next(main) still gets it.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals("octo", intent.getStringExtra("name"));
        Activity profile = next(main);
        assertTrue(profile instanceof UserProfileActivity);
        waitFor(() -> texts(profile).contains("Octo Cat"));
    }

    @Test
    public void refreshItemReloadsList() throws Exception {
        MainActivity main = openMain();
        // The fork made outside the app gives octo a spoon-knife repository that the loaded list
        // does not yet show.
        assertEquals(202, call(server, "POST", "/repos/mona/spoon-knife/forks"));
        assertTrue(!texts(main).contains("spoon-knife"));
        shadowOf(main).clickMenuItem(R.id.update);
        waitForRows(main.getWindow().getDecorView(), 2);
        assertTrue(texts(main), texts(main).contains("spoon-knife"));
    }

    /** A user with 35 repositories: the first page holds 30, scrolling to its end asks for the rest. */
    @Test
    public void nextPageLoadsOnScrollAndFabScrollsToTop() throws Exception {
        StringBuilder repos = new StringBuilder();
        // i from 10 to 44 gives 35 repositories, r10 to r44; a comma goes before every entry
        // except the first.
        for (int i = 10; i < 45; i++) {
            repos.append(i > 10 ? "," : "").append("{\"owner\":\"octo\",\"name\":\"r").append(i).append("\",\"branches\":{\"m\":{}}}");
        }
        File data = File.createTempFile("many-repos", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"users\":[{\"login\":\"octo\",\"token\":\"octo-token\"}],\"repos\":["
                + repos + "]}").getBytes(StandardCharsets.UTF_8));
        // The seeded server is replaced by one read from the file. github.api.url is set to the
        // new URL, since it may differ from the old one.
        server.stop();
        server = GitHubStubServer.start(data);
        System.setProperty("github.api.url", server.url());

        MainActivity main = openMain();
        RecyclerView list = waitForRows(main.getWindow().getDecorView(), 30);
        assertEquals(30, list.getAdapter().getItemCount());
        // Scrolling far past the end reaches the last row and triggers the next page; the second
        // scroll brings r44 into view.
        list.scrollBy(0, 100000);
        waitForRows(main.getWindow().getDecorView(), 35);
        list.scrollBy(0, 100000);
        assertTrue(texts(main), texts(main).contains("r44"));

        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        main.findViewById(R.id.fab).performClick();
        // The button's scroll runs over many frames, so each poll advances the main looper by 100
        // ms.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows.findFirstVisibleItemPosition() == 0;
        });
    }

    /** Sends a request to the stand-in as octo, as another client of the account would. */
    static int call(GitHubStubServer server, String method, String path) throws Exception {
        // Returns only the status code, always as octo.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "token octo-token");
        return c.getResponseCode();
    }

    /** Opens the drawer, taps the entry and lets the drawer close. */
    static DrawerLayout openSection(Activity main, int entry) {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Opened without animation so the entry can be clicked at once.
        drawer.openDrawer(GravityCompat.START, false);
        main.findViewById(entry).performClick();
        waitFor(() -> {
            // The drawer slides on each frame it draws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Each poll moves the drawer one frame further toward closed.
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        // Returned so callers can search it for list rows.
        return drawer;
    }
}
