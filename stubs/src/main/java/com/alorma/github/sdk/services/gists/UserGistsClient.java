// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.gists;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Gist;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /users/{login}/gists */
public class UserGistsClient extends GithubClient<b_2<List<Gist>, Integer>> {
    private final String login;
    private final int page;

    public UserGistsClient(String login, int page) {
        this.login = login;
        this.page = page;
    }

    @Override protected Observable<b_2<List<Gist>, Integer>> call(GithubService service) {
        return list(service.gists(login, page));
    }
}
