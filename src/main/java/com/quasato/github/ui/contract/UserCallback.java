package com.quasato.github.ui.contract;

import android.support.annotation.NonNull;

import com.alorma.github.sdk.bean.dto.response.User;

/**
 * Events from a user screen: its user loading, and following checked, started and ended. onError
 * and onUserLoaded take non-null arguments, while the follow flags are boxed and can be null.
 */
public interface UserCallback {
    void onRefresh();
    void onFollowStarted();
    void onError(@NonNull String error);
    void onUserLoaded(@NonNull User user);
    void onFollowDone(Boolean followed);
    void onUnfollowDone(Boolean following);
    void onFollowChanged(Boolean following);
    void onUserReady();
    void onFollowFailed();
    void onUnfollowStarted();
    void onUnfollowFailed();
}
