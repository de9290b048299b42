// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import java.util.Date;

public class GithubComment {
    public String id;
    public User user;
    public String body;
    public String body_html;
    public Date created_at;
}
