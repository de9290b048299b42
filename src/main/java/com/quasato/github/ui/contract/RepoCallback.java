package com.quasato.github.ui.contract;

import android.support.annotation.NonNull;

import com.alorma.github.sdk.bean.dto.response.Repo;

/**
 * Events from a repository screen: the repository loaded, and its star, watch and fork actions
 * checked, started and ended. The flags are boxed Boolean, so they can be null.
 */
public interface RepoCallback {
    void onActionStarted(int actionId);
    void onActionFailed(int actionId);
    void onActionDone(int actionId, Boolean status);
    void onStatusChecked(int actionId, Boolean status);
    void onRefresh();
    void onRepoSelected(@NonNull Repo repo);
}
