// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import java.io.Serializable;

/** A file or folder of a repository (content is base64 for files). */
public class Content extends ShaUrl implements Serializable {
    public static final Creator<Content> CREATOR = new JsonCreator<>(Content.class);

    public String name;
    public String path;
    public String sha;
    public int size;
    public String url;
    public String html_url;
    public String download_url;
    public ContentType type;
    public String content;
    public String encoding;
    public Links _links;

    public static class Links implements Serializable {
        public String html;
    }

    public boolean isDir() {
        return type == ContentType.dir;
    }

    public boolean isFile() {
        return type == ContentType.file;
    }
}
