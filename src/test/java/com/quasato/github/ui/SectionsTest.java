/*
 * Robolectric UI tests for the main screen's drawer sections: repositories, events, explore
 * search, the follow tabs, issues, starred repositories and gists. open signs in as octo, waits
 * for the default repositories list and switches sections through MainScreenTest, keeping the
 * activity in main for the other helpers. tapRow and assertOpens check which screen and extras a
 * row starts, and page searches nested fragment managers to find a tab's views. The static text
 * and click helpers are also used by RepoTest to find a text view by its leading text and fire a
 * link inside it; tap does the same through a simulated touch.
 */
package com.quasato.github.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.prefs.SettingPrefs;
import com.quasato.github.ui.activity.GistsProfileActivity;
import com.quasato.github.ui.activity.IssueProfileActivity;
import com.quasato.github.ui.activity.MainActivity;
import com.quasato.github.ui.activity.RepoProfileActivity;
import com.quasato.github.ui.activity.UserProfileActivity;
import com.quasato.github.ui.fragment.FollowerFragment;
import com.quasato.github.ui.fragment.FollowingFragment;
import com.quasato.github.ui.fragment.UserInSearchFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SectionsTest extends AppTest {

    /**
     * Set by open; tapRow, page and search all read it, so open must run first.
     */
    private MainActivity main;

    /** Signs in as octo and picks a drawer entry; returns the main screen's views. */
    private View open(int entry) {
        main = (MainActivity) signIn("octo-token");
        waitForRows(main.getWindow().getDecorView(), 1);
        // The repositories section is the one shown after sign-in, so it needs no switch.
        if (entry != R.id.idRepo) {
            MainScreenTest.openSection(main, entry);
        }
        return main.getWindow().getDecorView();
    }

    private Intent tapRow(RecyclerView list, int row) {
        // row indexes laid-out children of the RecyclerView, not adapter positions.
        list.getChildAt(row).performClick();
        // Robolectric records started activities instead of launching them; this takes the one the
        // row started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The views of the shown fragment of the given class, among the main screen's fragments. */
    private View page(Class<? extends Fragment> type) {
        // Tabs are child fragments of the section fragments, so only that second level is
        // searched; a fragment added directly to the activity never matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void myRepositoriesListedUnderTheirTitle() {
        View root = open(R.id.idRepo);
        CollapsingToolbarLayout bar = (CollapsingToolbarLayout) main.findViewById(R.id.collapsingToolbarLayout);
        assertEquals("Repositories", bar.getTitle());
        RecyclerView list = waitForRows(root, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(root).contains("My first repository on GitHub"));
        Intent intent = tapRow(list, 0);
        assertOpens(RepoProfileActivity.class, intent);
        assertEquals("octo", intent.getStringExtra("owner"));
        assertEquals("hello-world", intent.getStringExtra("repoName"));
    }

    @Test
    public void eventsFeedWithClickableUserAndRepo() {
        View root = open(R.id.idEvents);
        // Waits until the events feed has four rows.
        waitForRows(root, 4);
        String shown = texts(root);
        // A push row shows its commit message on the line below the headline.
        assertTrue(shown, shown.contains("octo pushed to refs/heads/master at octo/hello-world\nSay hello"));
        // A tag push carries no commits.
        assertTrue(shown, shown.contains("mona pushed to refs/tags/v1.0 at mona/spoon-knife"));
        TextView created = text(root, "mona created repository mona/spoon-knife");

        // tap goes through the view's real touch handling, unlike click, which calls the span
        // directly.
        tap(created, "spoon-knife");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertOpens(RepoProfileActivity.class, intent);
        assertEquals("mona", intent.getStringExtra("owner"));
        assertEquals("spoon-knife", intent.getStringExtra("repoName"));

        // The same row holds both a repository link and a user link.
        tap(created, "mona");
        intent = shadowOf(main).getNextStartedActivity();
        assertOpens(UserProfileActivity.class, intent);
        assertEquals("mona", intent.getStringExtra("name"));

        // The member named in a row opens the member's profile, not the actor's.
        click(text(root, "mona added octo"), "octo");
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals("octo", intent.getStringExtra("name"));
        // The avatar URL passed on comes from the server's data, which points at its avatars path.
        assertEquals(server.url() + "/avatars/octo", intent.getStringExtra("avatarUrl"));
    }

    /** With no query the favourite language is listed; a submitted query searches by words. */
    @Test
    public void exploreSearchesRepositories() {
        // Set before opening, so the initial query uses Python: it lists toolkit but not
        // hello-world.
        SettingPrefs.setFavoriteLanguage(RuntimeEnvironment.getApplication(), "Python");
        View root = open(R.id.idExplore);
        waitFor(() -> texts(root).contains("toolkit"));
        // Tab titles Repository and User appear in that order.
        assertTrue(texts(root).contains("Repository\nUser\n"));
        assertTrue(!texts(root).contains("hello-world"));

        search("spoon");
        // Both conditions are required, so the results must replace the old list, not be added to
        // it.
        waitFor(() -> texts(root).contains("spoon-knife") && !texts(root).contains("toolkit"));
    }

    @Test
    public void exploreSearchesUsers() {
        open(R.id.idExplore);
        View users = page(UserInSearchFragment.class);
        RecyclerView list = waitForRows(users, 1);
        // Before any query, the user tab lists only octo.
        assertEquals("octo\n", texts(users));

        search("mona");
        waitFor(() -> texts(users).equals("mona\n"));
        assertEquals("mona", tapRow(list, 0).getStringExtra("name"));
    }

    private void search(String query) {
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar_backup);
        MenuItem item = toolbar.getMenu().findItem(R.id.action_search);
        // The search view exists only once the action view is expanded; setQuery with submit set
        // to true runs the search.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, true);
    }

    @Test
    public void followingAndFollowersTabs() throws Exception {
        // Unfollows mona on the server first, so the following tab is empty while mona still
        // follows octo.
        assertEquals(204, MainScreenTest.call(server, "DELETE", "/user/following/mona"));
        View root = open(R.id.idFollow);
        assertTrue(texts(root), texts(root).contains("Followings\nFollowers\n"));
        View followers = page(FollowerFragment.class);
        waitForRows(followers, 1);
        assertEquals("mona\n", texts(followers));
        // page is called inside the lambda, so each check reads the tab's current view; an empty
        // list shows No data.
        waitFor(() -> texts(page(FollowingFragment.class)).equals("No data\n"));
    }

    @Test
    public void issuesICreated() {
        View root = open(R.id.idIssues);
        RecyclerView list = waitForRows(root, 2);
        String shown = texts(root);
        // Only issues octo created are listed, so Found a bug is left out.
        assertTrue(shown, shown.contains("Add a licence") && shown.contains("Typo in README") && !shown.contains("Found a bug"));
        assertOpens(IssueProfileActivity.class, tapRow(list, 0));
    }

    @Test
    public void starredRepositories() {
        View root = open(R.id.idStarred);
        RecyclerView list = waitForRows(root, 2);
        // The second starred row is one of mona's repositories.
        Intent intent = tapRow(list, 1);
        assertOpens(RepoProfileActivity.class, intent);
        assertEquals("mona", intent.getStringExtra("owner"));
    }

    @Test
    public void myGists() {
        View root = open(R.id.idGist);
        RecyclerView list = waitForRows(root, 1);
        assertTrue(texts(root), texts(root).contains("Hello world in two languages"));
        assertOpens(GistsProfileActivity.class, tapRow(list, 0));
    }

    /** A request that fails shows its error in place of the list. */
    @Test
    public void failedLoadShowsErrorInList() {
        View root = open(R.id.idRepo);
        // With the server stopped, the gists request fails and its error text takes the list's
        // place.
        server.stop();
        MainScreenTest.openSection(main, R.id.idGist);
        waitFor(() -> texts(root).contains("Failed to connect"));
        assertTrue(texts(root), !texts(root).contains("Hello world in two languages"));
    }

    static TextView text(View root, String start) {
        // Depth-first search that returns the first TextView whose text starts with start, or null
        // when none does.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return (TextView) root;
        }
        // The loop condition also checks for a ViewGroup, so leaf views skip the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), start);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the link on the word; Robolectric's text layout is too rough to touch one inside a line. */
    static void click(TextView view, String word) {
        // The word must appear in the text with a ClickableSpan at its first letter, or the [0]
        // lookup fails.
        int at = view.getText().toString().indexOf(word);
        ((Spanned) view.getText()).getSpans(at, at, ClickableSpan.class)[0].onClick(view);
    }

    /** Presses and releases a finger on the first letter of the word. */
    private static void tap(TextView view, String word) {
        int at = view.getText().toString().indexOf(word);
        Layout layout = view.getLayout();
        // Padding turns layout coordinates into view coordinates, and the extra pixel puts the
        // touch inside the first letter rather than on its edge.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at) + 1;
        float y = view.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(at)) + 1;
        // A down and an up at the same point act as a click on the link under the finger.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
