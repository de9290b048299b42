// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.user;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /users/{login}/following */
public class UserFollowingClient extends GithubClient<b_2<List<User>, Integer>> {
    private final String login;
    private final int page;

    public UserFollowingClient(String login, int page) {
        this.login = login;
        this.page = page;
    }

    @Override protected Observable<b_2<List<User>, Integer>> call(GithubService service) {
        return list(service.following(login, page));
    }
}
