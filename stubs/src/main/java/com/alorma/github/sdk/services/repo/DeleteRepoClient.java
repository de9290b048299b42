// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.repo;

import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import retrofit2.Response;
import rx.Observable;

/** DELETE /repos/{owner}/{name}: emits the response (204 when deleted). */
public class DeleteRepoClient extends GithubClient<Response<Void>> {
    private final RepoInfo repoInfo;

    public DeleteRepoClient(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    @Override protected Observable<Response<Void>> call(GithubService service) {
        return service.deleteRepo(repoInfo.owner, repoInfo.name);
    }
}
