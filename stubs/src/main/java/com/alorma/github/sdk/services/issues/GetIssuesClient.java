// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.issues;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.Issue;
import com.alorma.github.sdk.bean.info.IssueInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;

/** GET /issues (the signed-in user's) or, with an IssueInfo, GET /repos/{owner}/{name}/issues; params go in the query. */
public class GetIssuesClient extends GithubClient<b_2<List<Issue>, Integer>> {
    private final IssueInfo info;
    private final Map<String, String> params;
    private final int page;

    public GetIssuesClient(Map<String, String> params, int page) {
        this(null, params, page);
    }

    public GetIssuesClient(IssueInfo info, Map<String, String> params, int page) {
        this.info = info;
        this.params = params == null ? Collections.<String, String>emptyMap() : params;
        this.page = page;
    }

    @Override protected Observable<b_2<List<Issue>, Integer>> call(GithubService service) {
        return list(info == null ? service.issues(params, page)
                : service.repoIssues(info.repoInfo.owner, info.repoInfo.name, params, page));
    }
}
