/*
 * Implemented by RepoPresenter; showRepo must come first, because the three action calls reuse the
 * RepoInfo it stores.
 */
package com.quasato.github.contract;

import com.alorma.github.sdk.bean.info.RepoInfo;

/**
 * What RepoProfileActivity asks of its presenter. Action ids: 1 star, 2 watch, 3 fork.
 */
public interface RepoView {
    void showRepo(RepoInfo repoInfo);

    void checkStatus(int actionId);

    void doAction(int actionId);

    void undoAction(int actionId);
}
