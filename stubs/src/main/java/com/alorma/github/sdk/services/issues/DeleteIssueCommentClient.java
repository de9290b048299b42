// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.issues;

import com.alorma.github.sdk.bean.info.IssueInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import rx.Observable;

/** DELETE /repos/{owner}/{name}/issues/comments/{id}: true on 204. */
public class DeleteIssueCommentClient extends GithubClient<Boolean> {
    private final IssueInfo issueInfo;
    private final String commentId;

    public DeleteIssueCommentClient(IssueInfo issueInfo, String commentId) {
        this.issueInfo = issueInfo;
        this.commentId = commentId;
    }

    @Override protected Observable<Boolean> call(GithubService service) {
        return service.deleteIssueComment(issueInfo.repoInfo.owner, issueInfo.repoInfo.name, commentId)
                .map(response -> response.code() == 204);
    }
}
