/*
 * Robolectric UI tests for the repository screen and its info rows, run against the local test
 * server from AppTest. openRepo starts RepoProfileActivity the way the app does, and loaded waits
 * for its profile part. openRow taps an info row and waits until the list it opens reaches a given
 * row count before any texts are read. status sends an authenticated GET straight to the server,
 * so each test can confirm that a star, watch, fork, new issue or delete really changed server
 * state. Some tests change shared state partway through, such as the github.api.url system
 * property or the session token.
 */
package com.quasato.github.ui;

import static com.quasato.github.ui.SectionsTest.click;
import static com.quasato.github.ui.SectionsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.activity.RepoProfileActivity;
import com.quasato.github.ui.activity.UserProfileActivity;
import com.mukesh.MarkdownView;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RepoTest extends AppTest {

    /** Opens a repository screen as the app's rows and links do, and waits for its info rows. */
    private RepoProfileActivity openRepo(Activity from, String owner, String name) {
        RepoProfileActivity.start(from, owner, name);
        // next returns the activity started from the given one, and loaded blocks until that
        // activity's data is in.
        return loaded(next(from));
    }

    private static RepoProfileActivity loaded(RepoProfileActivity repo) {
        waitFor(() -> repo.findViewById(R.id.profile_part).isShown());
        return repo;
    }

    /** Taps an info row and returns the list screen it opens once it shows {@code rows} rows. */
    private static Activity openRow(Activity repo, int rowId, int rows) {
        repo.findViewById(rowId).performClick();
        Activity list = next(repo);
        // Waiting for the exact count, not just any row, keeps later text checks from reading a
        // half-filled list.
        rows(list, rows);
        return list;
    }

    private static RecyclerView rows(Activity activity, int count) {
        // Searches the whole window, so the list is found whether the activity or a fragment holds
        // it.
        return waitForRows(activity.getWindow().getDecorView(), count);
    }

    /** The HTTP status the stand-in gives octo for a GET. */
    private int status(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("Authorization", "token octo-token");
        // getResponseCode returns error statuses such as 404 as plain numbers and does not throw,
        // and the body is never read.
        return c.getResponseCode();
    }

    private static FloatingActionButton fab(Activity repo, int id) {
        return (FloatingActionButton) repo.findViewById(id);
    }

    @Test
    public void repositoryRowOpensProfileWithHeaderAndInfoRows() {
        Activity main = signIn("octo-token");
        // The main screen opens on octo's repositories; its single row is hello-world.
        rows(main, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        RepoProfileActivity repo = loaded(next(main));
        String shown = texts(repo);
        for (String s : new String[] {"My first repository on GitHub", "Owner: octo", "Language: Java",
                "Visibility: Public", "Size: 1.0 KB", "Issues: 2", "Stargazers: 1", "Forks: 0", "Contributors", "Activity", "Files"}) {
            assertTrue(s + " in\n" + shown, shown.contains(s));
        }
        // Own repository: no fork; octo watches it but has not starred it.
        assertEquals(View.GONE, repo.findViewById(R.id.fab_fork).getVisibility());
        // The watch state arrives in its own request, so its title is awaited before the star
        // title is checked.
        waitFor(() -> "Unwatch".equals(fab(repo, R.id.fab_watch).getTitle()));
        assertEquals("Star", fab(repo, R.id.fab_star).getTitle());
    }

    @Test
    public void activityRowListsRepositoryEvents() {
        Activity repo = openRepo(signIn("octo-token"), "octo", "hello-world");
        // The events list for hello-world is expected to hold exactly one row.
        Activity events = openRow(repo, R.id.quasato_repo_info_row_activity, 1);
        assertTrue(texts(events), texts(events).contains("Say hello"));
    }

    @Test
    public void issuesRowListsRepositoryIssues() {
        Activity repo = openRepo(signIn("octo-token"), "octo", "hello-world");
        // hello-world has two issues on the server; the new-issue tests rely on that count.
        Activity issues = openRow(repo, R.id.quasato_repo_info_row_issues, 2);
        assertTrue(texts(issues).contains("Found a bug"));
        assertTrue(texts(issues).contains("Add a licence"));
    }

    @Test
    public void starAndWatchRowsListStargazersAndContributors() {
        Activity repo = openRepo(signIn("octo-token"), "octo", "hello-world");
        Activity stargazers = openRow(repo, R.id.quasato_repo_info_row_star, 1);
        assertTrue(texts(stargazers), texts(stargazers).contains("Stargazers"));
        assertTrue(texts(stargazers).contains("mona"));
        // Exactly one stargazer; rows also rechecks the count that openRow already reached.
        assertEquals(1, rows(stargazers, 1).getAdapter().getItemCount());

        // The watch row opens the contributors list, which holds two rows.
        Activity contributors = openRow(repo, R.id.quasato_repo_info_row_watch, 2);
        assertTrue(texts(contributors), texts(contributors).contains("Contributors"));
        assertTrue(texts(contributors).contains("octo"));
    }

    @Test
    public void newIssueFromRepositoryIssuesIsPostedAndListed() throws Exception {
        Activity repo = openRepo(signIn("octo-token"), "octo", "hello-world");
        Activity issues = openRow(repo, R.id.quasato_repo_info_row_issues, 2);
        // The dialog is opened from the issues list's own menu, so the posted issue is added to
        // that list.
        Dialog dialog = newIssueDialog(issues);
        ((EditText) dialog.findViewById(R.id.edt_issue_title)).setText("Say goodbye too");
        ((EditText) dialog.findViewById(R.id.edt_issue_body)).setText("Print goodbye at exit.");
        dialog.findViewById(R.id.tv_submit).performClick();
        waitForToast("Post successfully");
        // After the success toast the dialog closes and the list refreshes from two rows to three.
        waitFor(() -> !dialog.isShowing());
        rows(issues, 3);
        assertTrue(texts(issues), texts(issues).contains("Say goodbye too"));
        // The new issue gets number 3, and its comments path answering 200 shows the server stored
        // it; the rejection test expects 404 on the same path.
        assertEquals(200, status("/repos/octo/hello-world/issues/3/comments"));
    }

    private static Dialog newIssueDialog(Activity issues) {
        // clickMenuItem calls the options-item handler directly without showing a menu.
        shadowOf(issues).clickMenuItem(R.id.action_new_issue);
        // The dialog appears asynchronously, so the test waits until the latest dialog exists and
        // is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks that the dialog belongs to hello-world and is not some earlier dialog.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_repo_name)).getText().toString().contains("hello-world"));
        return dialog;
    }

    @Test
    public void emptyIssueTitleOrBodyIsRejected() throws Exception {
        Activity repo = openRepo(signIn("octo-token"), "octo", "hello-world");
        Activity issues = openRow(repo, R.id.quasato_repo_info_row_issues, 2);
        Dialog dialog = newIssueDialog(issues);
        EditText title = (EditText) dialog.findViewById(R.id.edt_issue_title);
        EditText body = (EditText) dialog.findViewById(R.id.edt_issue_body);
        // A title of only spaces counts as empty: the title gets an error and the body gets none.
        title.setText("   ");
        body.setText("Some text");
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("Issue Title不能为空", String.valueOf(title.getError()));
        assertNull(body.getError());

        title.setText("A title");
        body.setText("");
        dialog.findViewById(R.id.tv_submit).performClick();
        // Each submit checks both fields again, so the title error from the first submit is
        // cleared.
        assertNull(title.getError());
        assertEquals("Issue Body不能为空", String.valueOf(body.getError()));
        // A rejected submit keeps the dialog open.
        assertTrue(dialog.isShowing());
        // Neither rejected submit creates issue 3 on the server.
        assertEquals(404, status("/repos/octo/hello-world/issues/3/comments"));
    }

    @Test
    public void starAndWatchToggleOnTheStandIn() throws Exception {
        RepoProfileActivity repo = openRepo(signIn("octo-token"), "mona", "spoon-knife");
        FloatingActionButton star = fab(repo, R.id.fab_star);
        FloatingActionButton watch = fab(repo, R.id.fab_watch);
        // On mona's spoon-knife, octo starts out starred but not watching.
        waitFor(() -> "Unstar".equals(star.getTitle()) && "Watch".equals(watch.getTitle()));

        FloatingActionsMenu menu = (FloatingActionsMenu) repo.findViewById(R.id.fab_repo);
        // Expands the floating menu so the test can check that a star action collapses it again.
        menu.findViewById(R.id.fab_expand_menu_button).performClick();
        assertTrue(menu.isExpanded());
        star.performClick();
        waitFor(() -> star.isEnabled() && "Star".equals(star.getTitle()));
        assertFalse(menu.isExpanded());
        // Once unstarred, the starred check answers 404; after starring again it answers 204.
        assertEquals(404, status("/user/starred/mona/spoon-knife"));
        star.performClick();
        waitFor(() -> star.isEnabled() && "Unstar".equals(star.getTitle()));
        assertEquals(204, status("/user/starred/mona/spoon-knife"));

        watch.performClick();
        waitFor(() -> watch.isEnabled() && "Unwatch".equals(watch.getTitle()));
        // The subscription endpoint answers 200 while watching and 404 when not.
        assertEquals(200, status("/repos/mona/spoon-knife/subscription"));
        watch.performClick();
        waitFor(() -> watch.isEnabled() && "Watch".equals(watch.getTitle()));
        assertEquals(404, status("/repos/mona/spoon-knife/subscription"));
    }

    @Test
    public void withoutNetworkStarIsUndoneAndRepositoryShowsError() throws Exception {
        Activity main = signIn("octo-token");
        RepoProfileActivity repo = openRepo(main, "mona", "spoon-knife");
        FloatingActionButton star = fab(repo, R.id.fab_star);
        waitFor(() -> "Unstar".equals(star.getTitle()));
        // Points the API at a local port so the star request that follows fails.
        System.setProperty("github.api.url", "http://127.0.0.1:1");
        star.performClick();
        // The button is disabled at once, before the request returns.
        assertFalse(star.isEnabled());
        // On failure the title goes back to Unstar, and the server still reports the star with
        // 204.
        waitFor(() -> star.isEnabled() && "Unstar".equals(star.getTitle()));
        assertEquals(204, status("/user/starred/mona/spoon-knife"));

        // With the API still unreachable, the new repository screen shows only a toast and keeps
        // its profile part hidden.
        RepoProfileActivity.start(main, "octo", "hello-world");
        Activity other = next(main);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(other.findViewById(R.id.profile_part).isShown());
    }

    @Test
    public void forkCreatesCopyThatForksRowLists() throws Exception {
        RepoProfileActivity repo = openRepo(signIn("octo-token"), "mona", "spoon-knife");
        FloatingActionButton fork = fab(repo, R.id.fab_fork);
        assertEquals(View.VISIBLE, fork.getVisibility());
        fork.performClick();
        waitForToast("Fork successfull");
        assertTrue(fork.isEnabled());
        // The fork now exists under octo with the same name.
        assertEquals(200, status("/repos/octo/spoon-knife"));

        Activity forks = openRow(repo, R.id.quasato_repo_info_row_fork, 1);
        assertTrue(texts(forks), texts(forks).contains("Forks"));
        assertTrue(texts(forks).contains("spoon-knife"));

        // In the source's activity, the fork target opens the new fork, not the source.
        Activity events = openRow(repo, R.id.quasato_repo_info_row_activity, 1);
        // click fires the link span directly. The row is found by its leading words and the link
        // by the fork's full name, and the started intent must name the fork.
        click(text(events.getWindow().getDecorView(), "octo forked mona/spoon-knife to "), "octo/spoon-knife");
        Intent intent = shadowOf(events).getNextStartedActivity();
        assertEquals("octo", intent.getStringExtra("owner"));
        assertEquals("spoon-knife", intent.getStringExtra("repoName"));
    }

    @Test
    public void menuOpensAndSharesRepositoryPage() {
        RepoProfileActivity repo = openRepo(signIn("octo-token"), "octo", "hello-world");
        // Opens the repository page in a browser with a VIEW intent.
        shadowOf(repo).clickMenuItem(R.id.quasato_open_url);
        Intent open = shadowOf(repo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://github.com/octo/hello-world", open.getDataString());

        shadowOf(repo).clickMenuItem(R.id.quasato_share_text);
        Intent chooser = shadowOf(repo).getNextStartedActivity();
        // Sharing goes through a chooser, so the SEND intent itself is the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://github.com/octo/hello-world", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void longPressOnOwnRepositoryDeletesItAfterConfirming() throws Exception {
        Activity main = signIn("octo-token");
        RecyclerView list = rows(main, 1);
        // A long press on a repository octo owns shows a confirmation dialog.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Delete successfully");
        // The row is removed from the list, and the server then answers 404 for the repository.
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(confirm.isShowing());
        assertEquals(404, status("/repos/octo/hello-world"));
    }

    @Test
    public void nonOwnerDeleteIsNotOfferedAndIsRefused() throws Exception {
        Activity main = signIn("octo-token");
        // mona's repositories, opened from her profile: a long press offers nothing.
        UserProfileActivity.start(main, "mona", null);
        Activity mona = next(main);
        View repos = mona.findViewById(R.id.tv_repo);
        // The repositories row gets its click listener only after mona's data loads, so a click
        // any earlier would do nothing.
        waitFor(repos::hasOnClickListeners);
        repos.performClick();
        Activity monaRepos = next(mona);
        rows(monaRepos, 1).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // No dialog has been shown so far in this test, so a null latest dialog means the long
        // press offered none.
        assertNull(ShadowDialog.getLatestDialog());

        // The session's token now is mona's while octo's list shows: the stand-in refuses (403), nothing goes.
        RecyclerView list = rows(main, 1);
        // Swapping the token makes the delete request run as mona while the list still shows
        // octo's repository.
        MyApplication.getInstance().setToken("mona-token");
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Delete failed");
        // On refusal the row stays and the repository still answers 200.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(200, status("/repos/octo/hello-world"));
    }

    @Test
    public void readmeRowRendersRepositoryReadmeAndOpensItInBrowser() {
        Activity repo = openRepo(signIn("octo-token"), "octo", "hello-world");
        repo.findViewById(R.id.quasato_repo_info_row_readme).performClick();
        Activity host = next(repo);
        MarkdownView view = find(host.getWindow().getDecorView(), MarkdownView.class);
        // The markdown view loads its HTML asynchronously; the last loaded HTML must contain the
        // README's rendered bold text.
        waitFor(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("<strong>Java</strong>"));
        assertTrue(texts(host).contains("README.md"));
        shadowOf(host).clickMenuItem(R.id.action_browser);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The browser link points to the README on the master branch.
        assertEquals("https://github.com/octo/hello-world/blob/master/README.md", open.getDataString());
    }
}
