// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.repo;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import rx.Observable;

/** GET /repos/{owner}/{name}/readme (?ref= only when a branch is set) */
public class GetReadmeContentsClient extends GithubClient<Content> {
    private final RepoInfo repoInfo;

    public GetReadmeContentsClient(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    @Override protected Observable<Content> call(GithubService service) {
        return service.readme(repoInfo.owner, repoInfo.name, repoInfo.branch);
    }
}
