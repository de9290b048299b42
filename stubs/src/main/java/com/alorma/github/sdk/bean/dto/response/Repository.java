// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import java.util.Date;

/** A repository as list endpoints give it. */
public class Repository {
    public long id;
    public String name;
    public User owner;
    public String description;
    public String language;
    public int stargazers_count;
    public int forks_count;
    public int watchers_count;
    public Date updated_at;
}
