/*
 * Bound service that exposes AccountAuthenticator's binder. Android runs onCreate before onBind,
 * so the authenticator is always built when onBind reads it.
 */
package com.quasato.github.net.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AccountService extends Service {

    private AccountAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new AccountAuthenticator(this);
    }
}
