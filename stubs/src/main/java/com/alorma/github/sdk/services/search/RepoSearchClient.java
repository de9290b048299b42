// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.search;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Repository;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /search/repositories?q=, the hits unwrapped from items */
public class RepoSearchClient extends GithubClient<b_2<List<Repository>, Integer>> {
    private final String q;
    private final int page;

    public RepoSearchClient(String q, int page) {
        this.q = q;
        this.page = page;
    }

    @Override protected Observable<b_2<List<Repository>, Integer>> call(GithubService service) {
        return service.searchRepos(q, page).map(response -> new b_2<>(body(response).items, next(response)));
    }
}
