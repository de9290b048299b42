// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.info;

public class FileInfo {
    public RepoInfo repoInfo;
    public String path;
}
