/*
 * login builds the authorization request and subscribes a LoginSubscriber, which calls back
 * onToken with the issued token or onError with the failure, both on the main thread. onToken
 * stores the token in MyApplication's Session, where the interceptors read it for later calls, and
 * registers the account before closing the screen. Both callbacks use the Activity given at
 * construction.
 */
package com.quasato.github.presenter;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quasato.github.application.MyApplication;
import com.quasato.github.contract.LoginView;
import com.quasato.github.net.ApiFactory;
import com.quasato.github.net.account.AccountApi;
import com.quasato.github.ui.activity.SplashScreenActivity;
import com.quasato.github.util.ToastUtil;

import retrofit2.HttpException;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Trades login and password for a token (POST /authorizations with basic auth), keeps it in the
 * app and in AccountManager, answers AccountAuthenticator when it started the screen, then goes on
 * to the splash screen.
 */
public class LoginPresenter implements LoginView {

    /**
     * Used as the AccountManager account type, as the default auth token type, and as the note
     * sent with the authorization.
     */
    static final String ACCOUNT_TYPE = "com.quasato.github";

    private final Activity activity;

    public LoginPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void login(String name, String password) {
        // Basic credentials for this call only: name "a" and password "b" give "Basic " plus the
        // Base64 of "a:b", and NO_WRAP keeps the header value on one line.
        String basic = "Basic " + Base64.encodeToString((name + ":" + password).getBytes(), Base64.NO_WRAP);
        JsonArray scopes = new JsonArray();
        scopes.add("repo");
        scopes.add("user");
        scopes.add("gist");
        scopes.add("delete_repo");
        // Request body: {"scopes": [...], "note": ACCOUNT_TYPE}.
        JsonObject body = new JsonObject();
        body.add("scopes", scopes);
        body.addProperty("note", ACCOUNT_TYPE);
        // Runs on the io scheduler and delivers to LoginSubscriber on the main thread, so onToken
        // and onError can touch the Activity.
        ApiFactory.createRetrofit().create(AccountApi.class)
                .authorize(basic, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this, name));
    }

    void onToken(String name, String token) {
        MyApplication.getInstance().setToken(token);
        Intent intent = activity.getIntent();
        String authType = intent.getStringExtra("AUTH_TYPE");
        Account account = new Account(name, ACCOUNT_TYPE);
        AccountManager accountManager = AccountManager.get(activity);
        // Registers the account with no password. The token is stored separately, under the
        // requested auth type or under ACCOUNT_TYPE when the intent carries none.
        accountManager.addAccountExplicitly(account, null, null);
        accountManager.setAuthToken(account, authType != null ? authType : ACCOUNT_TYPE, token);
        AccountAuthenticatorResponse response = intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        // Non-null only when the launching intent carried the authenticator response extra; its
        // result gives that caller the account and token.
        if (response != null) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE);
            result.putString(AccountManager.KEY_AUTHTOKEN, token);
            response.onResult(result);
        }
        // Starts the splash screen and then finishes this screen, so Back does not return to the
        // login form.
        activity.startActivity(new Intent(activity, SplashScreenActivity.class));
        activity.finish();
    }

    void onError(Throwable e) {
        // A 401 from the authorization call is shown as a bad-credentials message; any other
        // failure shows its own message.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            ToastUtil.getInstance(activity).show("Wrong login or password");
        } else {
            ToastUtil.getInstance(activity).show("Sign-in failed: " + e.getMessage());
        }
    }
}
