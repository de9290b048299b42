// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.orgs;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Organization;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /users/{login}/orgs */
public class GetOrgsClient extends GithubClient<b_2<List<Organization>, Integer>> {
    private final String login;
    private final int page;

    public GetOrgsClient(String login, int page) {
        this.login = login;
        this.page = page;
    }

    @Override protected Observable<b_2<List<Organization>, Integer>> call(GithubService service) {
        return list(service.orgs(login, page));
    }
}
