// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.gists;

import com.alorma.github.sdk.bean.dto.request.CommentRequest;
import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import rx.Observable;

/** POST /gists/{gistId}/comments */
public class PublishGistCommentClient extends GithubClient<GithubComment> {
    private final String gistId;
    private final CommentRequest comment;

    public PublishGistCommentClient(String gistId, CommentRequest comment) {
        this.gistId = gistId;
        this.comment = comment;
    }

    @Override protected Observable<GithubComment> call(GithubService service) {
        return service.newGistComment(gistId, comment);
    }
}
