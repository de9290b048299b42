// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.gists;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /gists/{gistId}/comments */
public class GetGistCommentsClient extends GithubClient<b_2<List<GithubComment>, Integer>> {
    private final String gistId;
    private final int page;

    public GetGistCommentsClient(String gistId, int page) {
        this.gistId = gistId;
        this.page = page;
    }

    @Override protected Observable<b_2<List<GithubComment>, Integer>> call(GithubService service) {
        return list(service.gistComments(gistId, page));
    }
}
