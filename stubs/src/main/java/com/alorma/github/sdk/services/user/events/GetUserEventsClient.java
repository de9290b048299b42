// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.user.events;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.GithubEvent;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /users/{login}/received_events: the feed of what the user follows and watches */
public class GetUserEventsClient extends GithubClient<b_2<List<GithubEvent>, Integer>> {
    private final String login;
    private final int page;

    public GetUserEventsClient(String login, int page) {
        this.login = login;
        this.page = page;
    }

    @Override protected Observable<b_2<List<GithubEvent>, Integer>> call(GithubService service) {
        return list(service.userEvents(login, page));
    }
}
