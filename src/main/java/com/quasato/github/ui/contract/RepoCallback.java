package com.quasato.github.ui.contract;

import android.support.annotation.NonNull;

import com.alorma.github.sdk.bean.dto.response.Repo;

/**
 * Events from a repository list; the watch and star flags are boxed Boolean, so they can be null.
 */
public interface RepoCallback {
    void onItemClick(int position);
    void onItemRemoved(int position);
    void onItemWatchChanged(int position, Boolean checked);
    void onItemStarChanged(int position, Boolean checked);
    void onRefresh();
    void onRepoSelected(@NonNull Repo repo);
}
