// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.issues;

import com.alorma.github.sdk.bean.dto.request.IssueRequest;
import com.alorma.github.sdk.bean.dto.response.Issue;
import com.alorma.github.sdk.bean.info.RepoInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import rx.Observable;

/** POST /repos/{owner}/{name}/issues */
public class PostNewIssueClient extends GithubClient<Issue> {
    private final RepoInfo repoInfo;
    private final IssueRequest issueRequest;

    public PostNewIssueClient(RepoInfo repoInfo, IssueRequest issueRequest) {
        this.repoInfo = repoInfo;
        this.issueRequest = issueRequest;
    }

    @Override protected Observable<Issue> call(GithubService service) {
        return service.newIssue(repoInfo.owner, repoInfo.name, issueRequest);
    }
}
