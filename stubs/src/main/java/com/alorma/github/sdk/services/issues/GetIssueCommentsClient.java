// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.issues;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.alorma.github.sdk.bean.info.IssueInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import java.util.List;

import rx.Observable;

/** GET /repos/{owner}/{name}/issues/{num}/comments */
public class GetIssueCommentsClient extends GithubClient<b_2<List<GithubComment>, Integer>> {
    private final IssueInfo issueInfo;
    private final int page;

    public GetIssueCommentsClient(IssueInfo issueInfo, int page) {
        this.issueInfo = issueInfo;
        this.page = page;
    }

    @Override protected Observable<b_2<List<GithubComment>, Integer>> call(GithubService service) {
        return list(service.issueComments(issueInfo.repoInfo.owner, issueInfo.repoInfo.name, issueInfo.num, page));
    }
}
