/*
 * Exercises one gist screen: its header, its comment list, posting and deleting comments, and its
 * file list. gistIntent signs in as octo and taps the gist row in the Gists drawer section.
 * openGist starts the resulting intent and waits for the seeded comment row. It borrows tap,
 * dialog, confirm and api from IssuesTest. Every change made through the UI is also checked on the
 * server by reading the gist's comments over HTTP.
 */
package com.quasato.github.ui;

import static com.quasato.github.ui.IssuesTest.api;
import static com.quasato.github.ui.IssuesTest.confirm;
import static com.quasato.github.ui.IssuesTest.dialog;
import static com.quasato.github.ui.IssuesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.ui.activity.GistsProfileActivity;
import com.quasato.github.ui.activity.TextActivity;
import com.quasato.github.ui.fragment.GistsFileDialogFragment;
import com.quasato.github.ui.fragment.IssueCommentDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GistsTest extends AppTest {

    /**
     * Comments endpoint of the gist that the "Hello world in two languages" row opens.
     */
    private static final String COMMENTS = "/gists/aa5a315d61ae9438b18d/comments";

    /** Octo's gists (drawer Gists), then the intent that the row "Hello world in two languages" starts. */
    private Intent gistIntent() {
        Activity main = signIn("octo-token");
        MainScreenTest.openSection(main, R.id.idGist);
        waitFor(() -> texts(main).contains("Hello world in two languages"));
        tap(waitForRows(main.getWindow().getDecorView(), 1), "Hello world in two languages");
        // The intent is returned unstarted so a caller can either start it or give it to a
        // controller that later receives it again as a new intent.
        return shadowOf(main).getNextStartedActivity();
    }

    private Activity openGist() {
        Activity gist = start(gistIntent());
        waitForRows(gist.getWindow().getDecorView(), 1);
        return gist;
    }

    private String comments() throws Exception {
        // Reads the comments as octo, straight from the server.
        return api("GET", server.url() + COMMENTS, "octo-token", null);
    }

    @Test
    public void gistRowOpensGistWithHeaderAndComments() {
        String shown = texts(openGist());
        assertTrue(shown, shown.contains("Hello world in two languages") && shown.contains("octo")
                && shown.contains("mona") && shown.contains("Nice and short!"));
    }

    @Test
    public void newIntentKeepsOneCommentList() {
        Intent intent = gistIntent();
        ActivityController<GistsProfileActivity> gist = Robolectric.buildActivity(GistsProfileActivity.class, intent).setup();
        // The same intent delivered again to the open screen; one child in the container means the
        // comment list was not duplicated.
        gist.newIntent(intent);
        waitForRows(gist.get().getWindow().getDecorView(), 1);
        assertEquals(1, ((ViewGroup) gist.get().findViewById(R.id.content_container)).getChildCount());
    }

    @Test
    public void commentFromMenuAppearsInListAndOnStandIn() throws Exception {
        Activity gist = openGist();
        shadowOf(gist).clickMenuItem(R.id.mnComment);
        Dialog dialog = dialog(gist, IssueCommentDialogFragment.TAG);
        ((EditText) dialog.findViewById(R.id.issue_comment_input)).setText("Add a Go version?");
        dialog.findViewById(R.id.comment_submit).performClick();
        waitForToast("Comment successfully");
        waitForRows(gist.getWindow().getDecorView(), 2);
        assertTrue(texts(gist), texts(gist).contains("Add a Go version?"));
        // The comment reached the server, not only the list.
        assertTrue(comments().contains("Add a Go version?"));
    }

    @Test
    public void ownCommentDeletedAfterConfirm() throws Exception {
        // Posted as octo before the screen opens, so it appears as octo's own second row beside
        // mona's comment.
        api("POST", server.url() + COMMENTS, "octo-token", "{\"body\":\"Typo fixed.\"}");
        Activity gist = openGist();
        RecyclerView list = waitForRows(gist.getWindow().getDecorView(), 2);
        tap(list, "Typo fixed.");
        confirm();
        waitForToast("Delete successfully");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitForRows(gist.getWindow().getDecorView(), 1);
        assertFalse(texts(gist), texts(gist).contains("Typo fixed."));
        assertFalse(comments().contains("Typo fixed."));
    }

    @Test
    public void deletingAnotherUsersCommentIsRefused() throws Exception {
        Activity gist = openGist();
        RecyclerView list = waitForRows(gist.getWindow().getDecorView(), 1);
        // mona's comment: the delete fails, and both the row count and the server copy stay.
        tap(list, "Nice and short!");
        confirm();
        waitForToast("Delete failed");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(comments().contains("Nice and short!"));
    }

    @Test
    public void filesMenuListsFilesAndOpensOneAsText() {
        Activity gist = openGist();
        shadowOf(gist).clickMenuItem(R.id.mnViewFiles);
        Dialog files = dialog(gist, GistsFileDialogFragment.TAG);
        // The files dialog lists the gist's two files as rows.
        RecyclerView list = waitForRows(files.getWindow().getDecorView(), 2);
        assertTrue(texts(list), texts(list).contains("hello.py") && texts(list).contains("hello.rb"));
        tap(list, "hello.py");
        Activity text = next(gist);
        assertTrue(text instanceof TextActivity);
        waitFor(() -> texts(text).contains("print('Hello, world')"));
    }
}
