/*
 * Robolectric UI tests for the user profile screen, run against the local HTTP server that AppTest
 * exposes as server. Each test signs in with octo's token, opens UserProfileActivity through its
 * static start method and waits for the profile part to show before checking fields, row
 * navigation, follow-button visibility, error toasts or follow toggling. The signed-in main
 * activity is cached in main so one test can open several profiles from the same session.
 * octoFollows asks the server directly, so the toggle test proves the change reached the server
 * and not only the UI.
 */
package com.quasato.github.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.ui.activity.UserProfileActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    /**
     * Main screen reused across openProfile calls within one test; it stays null until the first
     * call signs in.
     */
    private Activity main;

    private UserProfileActivity openProfile(String login) {
        // Signing in only once lets a test open two profiles from the same main screen; next(main)
        // then returns each newly started profile in turn.
        if (main == null) {
            main = signIn("octo-token");
        }
        // The avatar URL is built on the server's avatars path, so the profile image is also
        // served locally.
        UserProfileActivity.start(main, login, server.url() + "/avatars/" + login);
        UserProfileActivity profile = next(main);
        // The profile part stays hidden until the user data arrives, so once it shows, the fields
        // are filled.
        waitFor(() -> profile.findViewById(R.id.profile_part).isShown());
        return profile;
    }

    /** Whether the stand-in has octo following the login (GET /user/following/{login}). */
    private boolean octoFollows(String login) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/user/following/" + login).openConnection();
        c.setRequestProperty("Authorization", "token octo-token");
        // No request method is set, so this is a GET. 204 counts as following; any other status,
        // such as 404, reads as not following.
        return c.getResponseCode() == 204;
    }

    private static int icon(ImageView view) {
        // Resource id the drawable was created from, which tells the followed icon from the follow
        // icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void otherUsersProfileShowsFieldsAndEachRowOpensItsList() {
        UserProfileActivity profile = openProfile("mona");
        String shown = texts(profile);
        assertTrue(shown, shown.contains("Mona Lisa") && shown.contains("mona@example.com")
                && shown.contains("Florence") && shown.contains("Not set"));
        TextView login = profile.findViewById(R.id.tv_login);
        assertEquals("mona", login.getText().toString());
        assertTrue(login.isShown());

        // Rows and expected texts pair by index: tapping tv_gists, for example, must open a list
        // that shows Shopping list.
        int[] rows = {R.id.tv_repo, R.id.tv_likeList, R.id.tv_relatedUsers_follower,
                R.id.tv_relatedUsers_following, R.id.tv_gists, R.id.tv_starList};
        String[] expected = {"spoon-knife", "hello-world", "octo", "octo", "Shopping list", "octo-org"};
        for (int i = 0; i < rows.length; i++) {
            profile.findViewById(rows[i]).performClick();
            Activity list = next(profile);
            String want = expected[i];
            waitFor(() -> texts(list).contains(want));
        }
    }

    @Test
    public void followIsOfferedOnlyForOtherPeople() {
        UserProfileActivity own = openProfile("octo");
        assertTrue(texts(own).contains("Octo Cat"));
        // The signed-in user's own profile offers no follow button.
        assertFalse(own.findViewById(R.id.floating_action_button).isShown());

        UserProfileActivity org = openProfile("octo-org");
        assertTrue(texts(org).contains("Octo Org"));
        assertFalse(org.findViewById(R.id.floating_action_button).isShown());
        // An organisation also hides the follow row and the star row.
        assertFalse(org.findViewById(R.id.view_followOrFollowing1).isShown());
        assertFalse(org.findViewById(R.id.view_starOrLike).isShown());
    }

    @Test
    public void unknownUserShowsError() {
        main = signIn("octo-token");
        // No avatar URL is passed. The lookup of nobody answers 404, and the screen reports the
        // HTTP error as a toast.
        UserProfileActivity.start(main, "nobody", null);
        next(main);
        waitForToast("HTTP 404 Not Found");
    }

    @Test
    public void fabUnfollowsThenFollowsAgain() throws Exception {
        UserProfileActivity profile = openProfile("mona");
        ImageView fab = (ImageView) profile.findViewById(R.id.floating_action_button);
        assertTrue(fab.isShown());
        // mona starts out followed, so the button shows the followed icon once the follow state
        // has loaded.
        waitFor(() -> icon(fab) == R.drawable.ic_mode_followed);

        fab.performClick();
        // The toast appears at click time, before the request finishes.
        assertEquals("Unfollowing...", ShadowToast.getTextOfLatestToast());
        // The button is disabled while the request runs. Waiting for it to be enabled with the new
        // icon makes sure the request finished before the server is queried.
        waitFor(() -> fab.isEnabled() && icon(fab) == R.drawable.ic_mode_follow);
        assertFalse(octoFollows("mona"));

        fab.performClick();
        assertEquals("Following...", ShadowToast.getTextOfLatestToast());
        waitFor(() -> fab.isEnabled() && icon(fab) == R.drawable.ic_mode_followed);
        assertTrue(octoFollows("mona"));
    }
}
