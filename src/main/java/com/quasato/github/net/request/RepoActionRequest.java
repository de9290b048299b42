/*
 * Picks one ProfileService call from actionId and mode, runs it for the repository named by
 * RepoInfo's owner and name, and maps its status through StatusMapper to a Boolean.
 */
package com.quasato.github.net.request;

import com.alorma.github.sdk.bean.info.RepoInfo;

import okhttp3.Request;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;

/**
 * Checks, does or undoes one action on a repository: 1 star, 2 watch, 3 fork (fork can only be
 * done). Gives true when starred/watched or when the change succeeded.
 */
public class RepoActionRequest extends BaseRequest<Boolean> {

    /**
     * Modes passed by RepoPresenter: CHECK reads the state, DO sets it and UNDO clears it.
     */
    public static final int CHECK = 0;
    public static final int DO = 1;
    public static final int UNDO = 2;

    private RepoInfo repoInfo;
    private int actionId;
    private int mode;

    public RepoActionRequest(RepoInfo repoInfo, int actionId, int mode) {
        this.repoInfo = repoInfo;
        this.actionId = actionId;
        this.mode = mode;
    }

    @Override
    protected Observable<Boolean> createObservable(Retrofit retrofit) {
        ProfileService service = retrofit.create(ProfileService.class);
        String owner = repoInfo.owner;
        String name = repoInfo.name;
        Observable<Response<Void>> call;
        // Fork is tested first and ignores mode; any actionId other than 1 or 3 falls through to
        // the watch branch.
        if (actionId == 3) {
            call = service.fork(owner, name);
        } else if (actionId == 1) {
            // For example, actionId 1 with mode DO calls PUT /user/starred/{owner}/{repo}.
            call = mode == CHECK ? service.checkStarred(owner, name)
                    : mode == DO ? service.star(owner, name) : service.unstar(owner, name);
        } else {
            call = mode == CHECK ? service.checkWatching(owner, name)
                    : mode == DO ? service.watch(owner, name) : service.unwatch(owner, name);
        }
        return call.map(new StatusMapper());
    }

    @Override
    protected void applyHeaders(Request.Builder request) {
    }
}
