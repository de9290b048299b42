/*
 * Each method runs a request's Observable on the io scheduler and hands its results to a
 * subscriber on the main thread: UserLoadSubscriber for the profile, or FollowSubscriber with a
 * mode for the follow calls. The Context argument is not kept.
 */
package com.quasato.github.presenter;

import android.content.Context;

import com.quasato.github.contract.UserView;
import com.quasato.github.net.request.FollowUserRequest;
import com.quasato.github.net.request.FollowingRequest;
import com.quasato.github.net.request.UserRequest;
import com.quasato.github.ui.contract.UserCallback;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a user and checks, starts and ends following: onRefresh, then onUserLoaded and onUserReady
 * for the user; onFollowChanged for the check; onFollowStarted, then onFollowDone or
 * onFollowFailed for a follow; onUnfollowStarted, then onUnfollowDone or onUnfollowFailed for an
 * unfollow.
 */
public class UserPresenter implements UserView {

    /**
     * Read directly by UserLoadSubscriber and FollowSubscriber.
     */
    final UserCallback callback;

    public UserPresenter(Context context, UserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadUser(String login) {
        // Called before the request starts, so it always comes before onUserLoaded or onError.
        callback.onRefresh();
        new UserRequest(login).observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserLoadSubscriber(this));
    }

    @Override
    public void checkFollowing(String login) {
        // false selects FollowingRequest's GET check; unfollow below passes true to get the
        // DELETE.
        subscribe(new FollowingRequest(login, false).observe(), FollowSubscriber.CHECK);
    }

    @Override
    public void follow(String login) {
        callback.onFollowStarted();
        // Following uses its own request class, while checking and unfollowing share
        // FollowingRequest.
        subscribe(new FollowUserRequest(login).observe(), FollowSubscriber.FOLLOW);
    }

    @Override
    public void unfollow(String login) {
        callback.onUnfollowStarted();
        subscribe(new FollowingRequest(login, true).observe(), FollowSubscriber.UNFOLLOW);
    }

    private void subscribe(Observable<Boolean> observable, int mode) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowSubscriber(this, mode));
    }
}
