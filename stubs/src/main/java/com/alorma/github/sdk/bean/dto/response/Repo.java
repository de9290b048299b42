// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Repo extends ShaUrl {
    public static final Creator<Repo> CREATOR = new JsonCreator<>(Repo.class);

    public User owner;
    public String name;
    public String description;
    public Date created_at;
    public Date updated_at;
    public boolean fork;
    public String language;
    @SerializedName("private")
    public boolean isPrivate;
    public int size;
    public int open_issues_count;
    public int stargazers_count;
    public int forks_count;
    public String html_url;
}
