// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GistFile implements Serializable {
    public String filename;
    public int size;
    @SerializedName("raw_url")
    public String rawUrl;
}
