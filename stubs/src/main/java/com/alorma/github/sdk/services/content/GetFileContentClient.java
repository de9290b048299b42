// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.content;

import com.alorma.github.sdk.bean.dto.response.Content;
import com.alorma.github.sdk.bean.info.FileInfo;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import rx.Observable;

/** GET /repos/{owner}/{name}/contents/{path}?ref={branch}: one file. */
public class GetFileContentClient extends GithubClient<Content> {
    private final FileInfo fileInfo;

    public GetFileContentClient(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override protected Observable<Content> call(GithubService service) {
        return service.file(fileInfo.repoInfo.owner, fileInfo.repoInfo.name, "/" + fileInfo.path, fileInfo.repoInfo.branch);
    }
}
