// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.repo;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.GithubEvent;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /repos/{owner}/{name}/events */
public class GetRepoEventsClient extends GithubClient<b_2<List<GithubEvent>, Integer>> {
    private final RepoInfo repoInfo;
    private final int page;

    public GetRepoEventsClient(RepoInfo repoInfo, int page) {
        this.repoInfo = repoInfo;
        this.page = page;
    }

    @Override protected Observable<b_2<List<GithubEvent>, Integer>> call(GithubService service) {
        return list(service.repoEvents(repoInfo.owner, repoInfo.name, page));
    }
}
