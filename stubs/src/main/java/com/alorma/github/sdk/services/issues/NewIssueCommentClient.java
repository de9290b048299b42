// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.issues;

import com.alorma.github.sdk.bean.dto.request.CommentRequest;
import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.alorma.github.sdk.bean.info.IssueInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import rx.Observable;

/** POST /repos/{owner}/{name}/issues/{num}/comments */
public class NewIssueCommentClient extends GithubClient<GithubComment> {
    private final IssueInfo issueInfo;
    private final String body;

    public NewIssueCommentClient(IssueInfo issueInfo, String body) {
        this.issueInfo = issueInfo;
        this.body = body;
    }

    @Override protected Observable<GithubComment> call(GithubService service) {
        return service.newIssueComment(issueInfo.repoInfo.owner, issueInfo.repoInfo.name, issueInfo.num,
                new CommentRequest(body));
    }
}
