// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

public class Organization extends ShaUrl {
    public static final Creator<Organization> CREATOR = new JsonCreator<>(Organization.class);

    public String login;
    public String avatar_url;
}
