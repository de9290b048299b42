/*
 * Walks the repository file browser end to end against the test server. Most tests sign in, open
 * FileTreeActivity for a RepoInfo and move through folders with waitForList and tap. Both helpers
 * read only the rows currently attached to the list. Leaf files then open a screen chosen by file
 * kind: code, image, markdown, or a browser for an apk. The remaining tests cover branch
 * switching, a second intent to an open tree, and errors. One error test holds an image request
 * open on a raw socket to check a late answer after the screen closes.
 */
package com.quasato.github.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alorma.github.sdk.bean.info.RepoInfo;
import com.felipecsl.gifimageview.library.GifImageView;
import com.mukesh.MarkdownView;
import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.ui.activity.CodeActivity;
import com.quasato.github.ui.activity.CodeJsInterface;
import com.quasato.github.ui.activity.FileTreeActivity;
import com.quasato.github.ui.activity.ImageActivity;
import com.quasato.github.ui.activity.RepoProfileActivity;
import com.quasato.github.ui.widget.pullrefresh.PullRefreshRecyclerView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FilesTest extends AppTest {

    /**
     * Root entries of octo/hello-world in the order the tree shows them; the branch test expects
     * the same names on develop.
     */
    private static final String[] HELLO_ROOT = {"README.md", "docs", "images", "src"};

    /** The signed-in user's file tree of a repository, started with a RepoInfo as the files row does. */
    private FileTreeActivity openTree(String owner, String name) {
        Activity main = signIn("octo-token");
        FileTreeActivity.start(main, repoInfo(owner, name));
        return next(main);
    }

    private static RepoInfo repoInfo(String owner, String name) {
        RepoInfo info = new RepoInfo();
        info.owner = owner;
        info.name = name;
        // Always master; other branches are reached only through the branches dialog.
        info.branch = "master";
        return info;
    }

    /** Waits until the tree lists exactly these names, in this order. */
    private static RecyclerView waitForList(Activity tree, String... names) {
        // A one-element array lets the lambda hand back the list it found; it holds the list seen
        // on the last poll.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = waitForRows(tree.getWindow().getDecorView(), 1);
            List<String> shown = new ArrayList<>();
            // Only attached child views are read, so all expected names must be laid out at once.
            // equals then demands the same count and order, so for example an extra fifth row
            // keeps the wait going.
            for (int i = 0; i < list[0].getChildCount(); i++) {
                shown.add(((TextView) list[0].getChildAt(i).findViewById(R.id.name_text)).getText().toString());
            }
            return shown.equals(Arrays.asList(names));
        });
        return list[0];
    }

    private static void tap(RecyclerView list, String name) {
        // Exact match on the name text, unlike IssuesTest.tap, which matches any text in the row.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name_text);
            if (text.getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void filesRowListsTreeAndBreadcrumbGoesBackUp() {
        Activity main = signIn("octo-token");
        RepoProfileActivity.start(main, "octo-org", "toolkit");
        RepoProfileActivity repo = next(main);
        waitFor(() -> repo.findViewById(R.id.quasato_repo_info_row_files).isShown());
        repo.findViewById(R.id.quasato_repo_info_row_files).performClick();
        FileTreeActivity tree = next(repo);

        RecyclerView list = waitForList(tree, "Readme.md", "assets", "dist", "tool.py");
        assertEquals(4, list.getAdapter().getItemCount());
        // A size text shown on one of the file rows.
        assertTrue(texts(list).contains("31 B"));
        tap(list, "dist");
        tap(waitForList(tree, "app"), "app");
        waitForList(tree, "toolkit.apk");
        // The breadcrumb's first child holds one view per level entered below the root, here dist
        // then app, and texts lists them one per line.
        ViewGroup crumbs = (ViewGroup) ((ViewGroup) tree.findViewById(R.id.breadcrumb)).getChildAt(0);
        assertEquals(" / dist\n / app\n", texts(crumbs));

        // Tapping the dist crumb returns to dist and drops every crumb after it.
        crumbs.getChildAt(0).performClick();
        waitForList(tree, "app");
        assertEquals(" / dist\n", texts(crumbs));
    }

    @Test
    public void newIntentShowsNewTreeInPlaceOfOld() {
        Activity main = signIn("octo-token");
        FileTreeActivity.start(main, repoInfo("octo", "hello-world"));
        // Built with a controller instead of next so a second intent can be delivered to this same
        // instance.
        ActivityController<FileTreeActivity> tree = Robolectric.buildActivity(FileTreeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitForList(tree.get(), HELLO_ROOT);
        FileTreeActivity.start(main, repoInfo("octo-org", "toolkit"));
        tree.newIntent(shadowOf(main).getNextStartedActivity());
        waitForList(tree.get(), "Readme.md", "assets", "dist", "tool.py");
        // Exactly one child shows that the new tree replaced the old one rather than being added
        // beside it.
        assertEquals(1, ((ViewGroup) tree.get().findViewById(R.id.content_container)).getChildCount());
    }

    @Test
    public void branchDialogSwitchesTreeToDevelop() {
        FileTreeActivity tree = openTree("octo", "hello-world");
        waitForList(tree, HELLO_ROOT);
        shadowOf(tree).clickMenuItem(R.id.action_branches);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView branches = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog checks the current branch, master; develop sits at position 1.
        assertEquals("master", branches.getAdapter().getItem(branches.getCheckedItemPosition()));
        assertEquals("develop", branches.getAdapter().getItem(1));

        branches.performItemClick(null, 1, 1);
        PullRefreshRecyclerView<?> refresh = find(tree.getWindow().getDecorView(), PullRefreshRecyclerView.class);
        // The branch change reloads through the pull-refresh list; waiting for it to stop keeps
        // the master rows from being tapped.
        waitFor(() -> !refresh.isRefreshing());
        tap(waitForList(tree, HELLO_ROOT), "docs");
        // These files exist only in develop's docs folder, so finding them proves the tree now
        // follows develop.
        waitForList(tree, "changes.md", "guide.md");
    }

    @Test
    public void sourceFileShowsInCodePage() {
        FileTreeActivity tree = openTree("octo", "hello-world");
        tap(waitForList(tree, HELLO_ROOT), "src");
        tap(waitForList(tree, "Hello.java"), "Hello.java");
        CodeActivity code = next(tree);

        WebView page = find(code.getWindow().getDecorView(), WebView.class);
        // The JavaScript interface is present once the page is set up, so the wait ends when the
        // code screen has loaded.
        waitFor(() -> shadowOf(page).getJavascriptInterface("bitbeaker") != null);
        assertEquals("file:///android_asset/source.html", shadowOf(page).getLastLoadedUrl());
        CodeJsInterface bitbeaker = (CodeJsInterface) shadowOf(page).getJavascriptInterface("bitbeaker");
        assertEquals("src/Hello.java", bitbeaker.getFilename());
        // The source reaches the page HTML-escaped, so its quotes arrive as &quot;.
        assertTrue(bitbeaker.getCode(), bitbeaker.getCode().contains("System.out.println(&quot;Hello, world&quot;);"));
    }

    @Test
    public void imageFileShowsInImageView() {
        FileTreeActivity tree = openTree("octo", "hello-world");
        tap(waitForList(tree, HELLO_ROOT), "images");
        tap(waitForList(tree, "logo.png"), "logo.png");
        ImageActivity image = next(tree);

        GifImageView view = find(image.getWindow().getDecorView(), GifImageView.class);
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        // The decoded logo.png from the test server is 4 pixels wide.
        assertEquals(4, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    /** A download that ends after its screen closed reports nothing there. */
    @Test
    public void imageDownloadEndingAfterCloseIsDropped() throws Exception {
        FileTreeActivity tree = openTree("octo", "hello-world");
        // A bare socket on a free loopback port with backlog 1 lets the test hold the image
        // request open and choose when it ends.
        try (ServerSocket raw = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Raw file downloads go to this socket while the property points there.
            System.setProperty("github.raw.url", "http://127.0.0.1:" + raw.getLocalPort());
            ImageActivity.start(tree, repoInfo("octo", "hello-world"), "images/logo.png");
            ActivityController<ImageActivity> image = Robolectric.buildActivity(ImageActivity.class, shadowOf(tree).getNextStartedActivity()).setup();
            try (Socket request = raw.accept()) {
                // The screen is destroyed while its request is still unanswered. Only then does
                // the 500 go out; with the screen open, a failed image load shows a toast, as
                // failedLoadsShowErrorOrToast checks for a 404.
                image.pause().stop().destroy();
                request.getOutputStream().write("HTTP/1.1 500 Late\r\nContent-Length: 0\r\n\r\n".getBytes());
            }
            // Gives the late answer time to reach the app; idling the main looper then runs
            // anything it posted, so a toast would appear before the assertion.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void markdownFileShowsRendered() {
        FileTreeActivity tree = openTree("octo", "hello-world");
        tap(waitForList(tree, HELLO_ROOT), "README.md");
        Activity markdown = next(tree);

        MarkdownView view = find(markdown.getWindow().getDecorView(), MarkdownView.class);
        waitFor(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(view).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>hello-world</h1>") && html.contains("<strong>Java</strong>"));

        // A tapped link goes to MarkdownLinkClickListener, which opens it.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/guide");
        // The tapped link is passed on as the started activity's data.
        assertEquals("https://example.com/guide", shadowOf(markdown).getNextStartedActivity().getDataString());
    }

    @Test
    public void apkFileOpensDownloadInBrowser() {
        FileTreeActivity tree = openTree("octo-org", "toolkit");
        tap(waitForList(tree, "Readme.md", "assets", "dist", "tool.py"), "dist");
        tap(waitForList(tree, "app"), "app");
        tap(waitForList(tree, "toolkit.apk"), "toolkit.apk");

        Intent browser = shadowOf(tree).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The apk link is built from the raw base, owner, repository, branch master and the file's
        // path.
        assertEquals(server.rawUrl() + "/octo-org/toolkit/master/dist/app/toolkit.apk", browser.getDataString());
    }

    @Test
    public void failedLoadsShowErrorOrToast() {
        FileTreeActivity tree = openTree("octo", "no-such-repo");
        // A missing repository puts the HTTP error into the tree screen itself rather than a
        // toast.
        waitFor(() -> texts(tree).contains("HTTP 404"));
        shadowOf(tree).clickMenuItem(R.id.action_branches);
        waitForToast("Load branch failed.");
        // Whatever dialog was last created is not left showing after the branch load fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        CodeActivity.start(tree, repoInfo("octo", "hello-world"), "src/Gone.java");
        next(tree);
        // Only the start of the code screen's error toast is checked.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 404"));

        ImageActivity.start(tree, repoInfo("octo", "hello-world"), "images/gone.png");
        next(tree);
        // The image screen's toast names the full raw URL it failed on.
        waitForToast("HTTP 404 for " + server.rawUrl() + "/octo/hello-world/master/images/gone.png");
    }
}
