// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.repo;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Content;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /repos/{owner}/{name}/contents/{path}?ref={branch}: a folder's entries; a null path is the root. */
public class GetRepoContentsClient extends GithubClient<b_2<List<Content>, Integer>> {
    private final RepoInfo repoInfo;
    private final String path;

    public GetRepoContentsClient(RepoInfo repoInfo, String path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }

    @Override protected Observable<b_2<List<Content>, Integer>> call(GithubService service) {
        return list(service.contents(repoInfo.owner, repoInfo.name,
                path == null || path.isEmpty() ? "" : "/" + path, repoInfo.branch));
    }
}
