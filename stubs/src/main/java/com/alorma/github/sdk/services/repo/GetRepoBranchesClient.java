// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.repo;

import com.alorma.github.sdk.bean.dto.response.Branch;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /repos/{owner}/{name}/branches */
public class GetRepoBranchesClient extends GithubClient<List<Branch>> {
    private final RepoInfo repoInfo;

    public GetRepoBranchesClient(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    @Override protected Observable<List<Branch>> call(GithubService service) {
        return service.branches(repoInfo.owner, repoInfo.name);
    }
}
