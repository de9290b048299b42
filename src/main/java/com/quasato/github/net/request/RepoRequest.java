/*
 * Fetches one repository's details with GET /repos/{owner}/{repo}, taking owner and name from the
 * RepoInfo given at construction.
 */
package com.quasato.github.net.request;

import com.alorma.github.sdk.bean.dto.response.Repo;
import com.alorma.github.sdk.bean.info.RepoInfo;

import okhttp3.Request;

import retrofit2.Retrofit;

import rx.Observable;

public class RepoRequest extends BaseRequest<Repo> {

    private RepoInfo repoInfo;

    public RepoRequest(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    @Override
    protected Observable<Repo> createObservable(Retrofit retrofit) {
        return retrofit.create(ProfileService.class).getRepo(repoInfo.owner, repoInfo.name);
    }

    /**
     * Contributes no headers of its own.
     */
    @Override
    protected void applyHeaders(Request.Builder request) {
    }
}
