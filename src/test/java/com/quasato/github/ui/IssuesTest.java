/*
 * Exercises an issue screen for mona, reached by tapping "Found a bug" in the Issues drawer
 * section. The issue opens with two seeded comments: "Thanks, looking into it." by another user
 * and mona's own "It happens with…". The tests cover the header, the full-body dialog, posting
 * comments, rejecting blank ones and deleting comments. Each result is checked in the UI and again
 * on the server through api. tap, dialog, confirm and api are static so GistsTest can reuse them.
 */
package com.quasato.github.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.ui.fragment.IssueCommentDialogFragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class IssuesTest extends AppTest {

    private static final String COMMENTS = "/repos/octo/hello-world/issues/1/comments";

    /** Mona's issues (drawer Issues), then her issue "Found a bug" opened from its row. */
    private Activity openIssue() {
        Activity main = signIn("mona-token");
        MainScreenTest.openSection(main, R.id.idIssues);
        waitFor(() -> texts(main).contains("Found a bug"));
        tap(waitForRows(main.getWindow().getDecorView(), 1), "Found a bug");
        Activity issue = next(main);
        // Two rows are the two seeded comments on the issue.
        waitForRows(issue.getWindow().getDecorView(), 2);
        return issue;
    }

    /** Clicks the row that shows the text. */
    static void tap(RecyclerView list, String text) {
        // Matches any text inside the row, so a part of a comment such as "It happens with" finds
        // it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail(text + " not listed");
    }

    /** The dialog fragment shown under the tag, once it shows. */
    static Dialog dialog(Activity activity, String tag) {
        Dialog[] dialog = new Dialog[1];
        waitFor(() -> {
            // The fragment is null until its transaction commits, and its dialog may not be
            // showing yet, so each poll reads both again; the activity must be a FragmentActivity.
            DialogFragment f = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
            dialog[0] = f == null ? null : f.getDialog();
            return dialog[0] != null && dialog[0].isShowing();
        });
        return dialog[0];
    }

    /** Taps OK in the confirmation dialog just shown. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The stand-in's answer to a request, as text. */
    static String api(String method, String url, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        // A null token sends no Authorization header.
        if (token != null) {
            c.setRequestProperty("Authorization", "token " + token);
        }
        // A body is sent only when json is given, which also turns on output for the request.
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The \A delimiter makes the whole stream a single token, and an empty body has none, so
        // "" comes back. getInputStream throws on an error status, so a failed call ends the test
        // with an exception.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private String comments() throws Exception {
        return api("GET", server.url() + COMMENTS, "mona-token", null);
    }

    @Test
    public void issueRowOpensIssueWithHeaderAndComments() {
        String shown = texts(openIssue());
        assertTrue(shown, shown.contains("Found a bug") && shown.contains("Hello prints nothing on Windows.")
                && shown.contains("mona") && shown.contains("Thanks, looking into it.")
                && shown.contains("It happens with"));
    }

    @Test
    public void bodyTapShowsFullBody() {
        Activity issue = openIssue();
        // Tapping the body opens a dialog titled "Issue Body" with the full text.
        issue.findViewById(R.id.body).performClick();
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Issue Body") && shown.contains("Hello prints nothing on Windows."));
    }

    @Test
    public void commentFromMenuAppearsInListAndOnStandIn() throws Exception {
        Activity issue = openIssue();
        shadowOf(issue).clickMenuItem(R.id.action_comment);
        Dialog dialog = dialog(issue, IssueCommentDialogFragment.TAG);
        ((EditText) dialog.findViewById(R.id.issue_comment_input)).setText("Fixed on master.");
        dialog.findViewById(R.id.comment_submit).performClick();
        waitForToast("Comment successfully");
        waitForRows(issue.getWindow().getDecorView(), 3);
        assertTrue(texts(issue), texts(issue).contains("Fixed on master."));
        // A successful post also closes the comment dialog.
        assertFalse(dialog.isShowing());
        assertTrue(comments().contains("Fixed on master."));
    }

    @Test
    public void ownCommentDeletedAfterConfirm() throws Exception {
        Activity issue = openIssue();
        RecyclerView list = waitForRows(issue.getWindow().getDecorView(), 2);
        // mona's own comment, so the delete goes through.
        tap(list, "It happens with");
        confirm();
        waitForToast("Delete successfully");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitForRows(issue.getWindow().getDecorView(), 1);
        assertFalse(texts(issue), texts(issue).contains("It happens with"));
        assertFalse(comments().contains("It happens with"));
    }

    @Test
    public void emptyOrBlankCommentIsRejected() throws Exception {
        Activity issue = openIssue();
        shadowOf(issue).clickMenuItem(R.id.action_comment);
        Dialog dialog = dialog(issue, IssueCommentDialogFragment.TAG);
        EditText input = (EditText) dialog.findViewById(R.id.issue_comment_input);
        // Both empty and whitespace-only text set the same error on the input and leave the dialog
        // open.
        for (String text : new String[] {"", "   "}) {
            input.setText(text);
            dialog.findViewById(R.id.comment_submit).performClick();
            assertEquals("Comment body不能为空", String.valueOf(input.getError()));
        }
        assertTrue(dialog.isShowing());
        // Counts "body_html" keys: splitting gives one piece more than the count, so two comments
        // give three pieces. A result of 2 means nothing new was posted.
        assertEquals(2, comments().split("\"body_html\"").length - 1);
    }

    @Test
    public void deletingAnotherUsersCommentIsRefused() throws Exception {
        Activity issue = openIssue();
        RecyclerView list = waitForRows(issue.getWindow().getDecorView(), 2);
        // Another user's comment: the delete fails, and both rows and the server copy stay.
        tap(list, "Thanks, looking into it.");
        confirm();
        waitForToast("Delete failed");
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(comments().contains("Thanks, looking into it."));
    }
}
