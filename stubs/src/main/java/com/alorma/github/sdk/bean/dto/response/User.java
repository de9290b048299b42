// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import java.util.Date;

public class User extends Organization {
    public static final Creator<User> CREATOR = new JsonCreator<>(User.class);

    public String name;
    public String email;
    public String blog;
    public String location;
    public String company;
    public Date created_at;
    public int followers;
    public int following;
    public int public_gists;
    public int public_repos;
    public UserType type;
    public String html_url;
}
