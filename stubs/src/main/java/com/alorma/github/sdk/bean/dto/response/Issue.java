// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import java.util.Date;

public class Issue extends ShaUrl {
    public static final Creator<Issue> CREATOR = new JsonCreator<>(Issue.class);

    public int number;
    public String title;
    public String body;
    public User user;
    public int comments;
    public Date created_at;
    public Repo repository;
}
