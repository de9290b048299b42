/*
 * Each call builds a request object, subscribes to it on the io scheduler and hands the result to
 * a subscriber class, which calls RepoCallback on the main thread. showRepo stores the RepoInfo
 * first, and checkStatus, doAction and undoAction reuse it, so they must follow a showRepo call.
 */
package com.quasato.github.presenter;

import android.content.Context;

import com.alorma.github.sdk.bean.info.RepoInfo;
import com.quasato.github.contract.RepoView;
import com.quasato.github.net.request.RepoActionRequest;
import com.quasato.github.net.request.RepoRequest;
import com.quasato.github.ui.contract.RepoCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a repository and its star/watch state, and stars, watches or forks it. Answers come back
 * on the main thread: onRepoSelected then onRefresh for the repo, onStatusChecked for a check,
 * onActionStarted before a change and onActionDone (or onActionFailed on failure) after it.
 */
public class RepoPresenter implements RepoView {

    /**
     * Used by RepoLoadSubscriber for its error toast.
     */
    final Context context;
    final RepoCallback callback;
    /**
     * Null until showRepo runs; after that, shared by every action request.
     */
    private RepoInfo repoInfo;

    public RepoPresenter(Context context, RepoCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void showRepo(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
        new RepoRequest(repoInfo).observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RepoLoadSubscriber(this));
    }

    @Override
    public void checkStatus(int actionId) {
        request(actionId, RepoActionRequest.CHECK);
    }

    @Override
    public void doAction(int actionId) {
        // Called synchronously before the request is subscribed, so it always comes before
        // onActionDone or onActionFailed.
        callback.onActionStarted(actionId);
        request(actionId, RepoActionRequest.DO);
    }

    @Override
    public void undoAction(int actionId) {
        callback.onActionStarted(actionId);
        request(actionId, RepoActionRequest.UNDO);
    }

    /**
     * Each call is a separate subscription that nothing cancels, so two quick actions both run to
     * completion.
     */
    private void request(int actionId, int mode) {
        new RepoActionRequest(repoInfo, actionId, mode).observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RepoActionSubscriber(this, actionId, mode));
    }
}
