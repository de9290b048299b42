// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.search;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /search/users?q=, the hits unwrapped from items */
public class UsersSearchClient extends GithubClient<b_2<List<User>, Integer>> {
    private final String q;
    private final int page;

    public UsersSearchClient(String q, int page) {
        this.q = q;
        this.page = page;
    }

    @Override protected Observable<b_2<List<User>, Integer>> call(GithubService service) {
        return service.searchUsers(q, page).map(response -> new b_2<>(body(response).items, next(response)));
    }
}
