// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.request;

/** The body of a new comment. */
public class CommentRequest {
    public String body;

    public CommentRequest(String body) {
        this.body = body;
    }
}
