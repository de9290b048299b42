// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.request;

/** The body of a new issue. */
public class IssueRequest {
    public String title;
    public String body;
}
