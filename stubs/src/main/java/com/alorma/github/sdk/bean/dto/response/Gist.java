// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import java.util.Date;
import java.util.HashMap;

public class Gist extends ShaUrl {
    public static final Creator<Gist> CREATOR = new JsonCreator<>(Gist.class);

    public String id;
    public String description;
    public User owner;
    public Date created_at;
    public Date updated_at;
    public String html_url;
    public HashMap<String, GistFile> files;
    public int comments;
}
