// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.gists;

import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import rx.Observable;

/** DELETE /gists/{gistId}/comments/{commentId}: true on 204. */
public class DeleteGistCommentClient extends GithubClient<Boolean> {
    private final String commentId;
    private final String gistId;

    public DeleteGistCommentClient(String commentId, String gistId) {
        this.commentId = commentId;
        this.gistId = gistId;
    }

    @Override protected Observable<Boolean> call(GithubService service) {
        return service.deleteGistComment(gistId, commentId).map(response -> response.code() == 204);
    }
}
