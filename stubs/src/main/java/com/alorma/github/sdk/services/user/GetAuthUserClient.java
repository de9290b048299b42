// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.user;

import com.alorma.a.a.b_2;
import com.alorma.github.sdk.bean.dto.response.User;
import com.alorma.github.sdk.services.client.GithubClient;
import com.alorma.github.sdk.services.client.GithubService;

import rx.Observable;

/** GET /user: the signed-in user (b is unused). */
public class GetAuthUserClient extends GithubClient<b_2<User, String>> {

    @Override protected Observable<b_2<User, String>> call(GithubService service) {
        return service.authUser().map(user -> new b_2<User, String>(user, null));
    }
}
