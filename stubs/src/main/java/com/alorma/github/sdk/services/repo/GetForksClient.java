// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.repo;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Repository;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /repos/{owner}/{name}/forks */
public class GetForksClient extends GithubClient<b_2<List<Repository>, Integer>> {
    private final RepoInfo repoInfo;
    private final int page;

    public GetForksClient(RepoInfo repoInfo, int page) {
        this.repoInfo = repoInfo;
        this.page = page;
    }

    @Override protected Observable<b_2<List<Repository>, Integer>> call(GithubService service) {
        return list(service.forks(repoInfo.owner, repoInfo.name, page));
    }
}
