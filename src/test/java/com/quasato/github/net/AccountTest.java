/*
 * Drives the account authenticator exposed by AccountService through its binder interface, as
 * AccountManager would. It checks how adding an account, fetching a token and following a user
 * relate to the app-wide token kept in MyApplication. Each test gets a freshly bound authenticator
 * from bindAuthenticator and calls it with the shared response object. That object's onResult
 * drops each result Bundle into answer for the test to inspect. The last test reads the server's
 * state over plain OkHttp to see what an app request changed.
 */
package com.quasato.github.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.quasato.github.AppTest;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.net.account.AccountService;
import com.quasato.github.net.request.FollowUserRequest;
import com.quasato.github.ui.activity.LoginActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AccountTest extends AppTest {

    private static final String TYPE = "com.quasato.github";

    private IAccountAuthenticator authenticator;
    /**
     * Written only by response.onResult; tests reset it to null before a step whose result must
     * arrive later, so a stale Bundle cannot satisfy the next check.
     */
    private Bundle answer;

    /** Binds the authenticator service as AccountManager does. */
    @Before
    public void bindAuthenticator() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        AccountService service = Robolectric.setupService(AccountService.class);
        authenticator = IAccountAuthenticator.Stub.asInterface(
                service.onBind(new Intent("android.accounts.AccountAuthenticator")));
    }

    private final IAccountAuthenticatorResponse response = new IAccountAuthenticatorResponse.Stub() {
        @Override public void onResult(Bundle result) {
            answer = result;
        }

        @Override public void onRequestContinued() {
        }

        // Any error reply fails the running test at once, since none of these tests expects one.
        @Override public void onError(int code, String message) {
            throw new AssertionError(message);
        }
    };

    @Test
    public void addAccountSignsInThroughLoginThenServesStoredToken() throws Exception {
        authenticator.addAccount(response, TYPE, TYPE, null, new Bundle());
        Intent intent = answer.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("IS_ADDING_ACCOUNT", false));

        answer = null;
        LoginActivity login = start(intent);
        ((EditText) login.findViewById(R.id.input_email)).setText("octo");
        ((EditText) login.findViewById(R.id.input_password)).setText("octo-pass");
        login.findViewById(R.id.btn_login).performClick();
        // Only response sets answer, so this wait passes only once the login screen's sign-in path
        // hands its token back to the response that addAccount was given.
        waitFor(() -> answer != null);
        assertEquals("octo-token", answer.getString(AccountManager.KEY_AUTHTOKEN));

        // With the app token cleared, the next token can only come from what sign-in stored for
        // the account "octo"; the last assertion shows getAuthToken also copies it back into
        // MyApplication.
        MyApplication.getInstance().setToken("");
        answer = null;
        authenticator.getAuthToken(response, new Account("octo", TYPE), TYPE, new Bundle());
        // There is no wait here, so getAuthToken must deliver its result before it returns.
        assertEquals("octo-token", answer.getString(AccountManager.KEY_AUTHTOKEN));
        assertEquals("octo-token", MyApplication.getInstance().getToken());
    }

    @Test
    public void getAuthTokenWithoutStoredTokenGivesAppTokenElseAsksForLogin() throws Exception {
        MyApplication.getInstance().setToken("mona-token");
        // "mona" was never added here, so this token can only come from MyApplication.
        authenticator.getAuthToken(response, new Account("mona", TYPE), TYPE, new Bundle());
        assertEquals("mona-token", answer.getString(AccountManager.KEY_AUTHTOKEN));

        MyApplication.getInstance().setToken("");
        // With the app token empty too, the answer is a LoginActivity intent instead of a token,
        // and unlike addAccount's it carries no IS_ADDING_ACCOUNT extra.
        authenticator.getAuthToken(response, new Account("mona", TYPE), TYPE, new Bundle());
        Intent intent = answer.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("IS_ADDING_ACCOUNT"));
        assertNull(answer.getString(AccountManager.KEY_AUTHTOKEN));
    }

    @Test
    public void followUserRequestFollowsOnTheServer() throws Exception {
        MyApplication.getInstance().setToken("octo-token");
        // 404 before and 204 after show that the follow reached the server, not only the app.
        assertEquals(404, followingStatus("octo-org"));
        assertTrue(new FollowUserRequest("octo-org").observe().toBlocking().single());
        assertEquals(204, followingStatus("octo-org"));
    }

    private int followingStatus(String login) throws Exception {
        // A separate client with the token set by hand reads the server's state apart from the
        // app; only the status code is used.
        Request request = new Request.Builder().url(server.url() + "/user/following/" + login)
                .header("Authorization", "token octo-token").build();
        return new OkHttpClient().newCall(request).execute().code();
    }
}
