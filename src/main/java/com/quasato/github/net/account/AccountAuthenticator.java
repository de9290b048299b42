/*
 * Android account authenticator that answers from tokens already stored or sends the caller to
 * LoginActivity. addAccount always returns a login intent. getAuthToken tries the token
 * AccountManager has cached, then the token held by MyApplication, and asks for login only when
 * neither can be used. confirmCredentials, editProperties, getAuthTokenLabel, hasFeatures and
 * updateCredentials all return null.
 */
package com.quasato.github.net.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quasato.github.application.MyApplication;
import com.quasato.github.net.ApiFactory;
import com.quasato.github.ui.activity.LoginActivity;

import retrofit2.Retrofit;

public class AccountAuthenticator extends AbstractAccountAuthenticator {

    private static final String TAG = AccountAuthenticator.class.getSimpleName();

    private Context context;
    private MyApplication app;
    private Retrofit retrofit;
    private AccountApi api;

    /**
     * Keeps the context for building intents and for AccountManager lookups. It casts the
     * application context to MyApplication, so the app's Application class must be MyApplication
     * or construction throws ClassCastException.
     */
    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
        this.app = (MyApplication) context.getApplicationContext();
        retrofit = ApiFactory.createRetrofit();
        api = retrofit.create(AccountApi.class);
    }

    /**
     * A result bundle holding KEY_INTENT tells AccountManager to start that intent instead of
     * finishing the request. The response travels with the intent so the started activity can
     * deliver the result through it. IS_ADDING_ACCOUNT is set to true only on this path.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        Bundle result;
        Intent intent;

        // Extras containing some parameters from AccountManager
        intent = new Intent(context, LoginActivity.class);
        intent.putExtra("ACCOUNT_TYPE", accountType);
        intent.putExtra("AUTH_TYPE", authTokenType);
        intent.putExtra("IS_ADDING_ACCOUNT", true);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, intent);

        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    /**
     * Worked cases: a cached token "t1" takes the second branch, is copied into MyApplication and
     * returned. With no cached token, no stored password and an app token "t2", the result is
     * "t2". With no cached token but a stored password, the call goes to login even when the app
     * holds a token, because the first branch needs the password to be null.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        final AccountManager am = AccountManager.get(context);

        // peekAuthToken reads only what AccountManager already has cached for this account and
        // token type, so it does not call back into this authenticator.
        String token = am.peekAuthToken(account, authTokenType);

        Bundle result;

        // 如果没有token，并且没有保存密码，但应用中仍有token
        if (TextUtils.isEmpty(token) && am.getPassword(account) == null && !app.getToken().isEmpty()) {
            result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, app.getToken());
        }
        // 如果取到了token
        else if (!TextUtils.isEmpty(token)) {
            app.setToken(token);
            result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, token);
        } else {
            // no token available, ask user to log in
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            intent.putExtra("ACCOUNT_TYPE", account.type);
            intent.putExtra("AUTH_TYPE", authTokenType);

            result = new Bundle();
            result.putParcelable(AccountManager.KEY_INTENT, intent);
        }
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        return null;
    }
}
