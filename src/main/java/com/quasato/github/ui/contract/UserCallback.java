package com.quasato.github.ui.contract;

import android.support.annotation.NonNull;

import com.alorma.github.sdk.bean.dto.response.User;

/**
 * Events from a user screen; onError and onUserLoaded take non-null arguments, while the watch,
 * star and follow flags are boxed and can be null.
 */
public interface UserCallback {
    void onRefresh();
    void onLoadMore();
    void onError(@NonNull String error);
    void onUserLoaded(@NonNull User user);
    void onWatchChanged(Boolean checked);
    void onStarChanged(Boolean checked);
    void onFollowChanged(Boolean checked);
    void onEmpty();
    void onFollowersClick();
    void onReposClick();
    void onStarredClick();
}
