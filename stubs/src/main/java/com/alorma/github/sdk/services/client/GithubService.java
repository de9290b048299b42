// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.services.client;

import com.alorma.github.sdk.bean.dto.request.CommentRequest;
import com.alorma.github.sdk.bean.dto.request.IssueRequest;
import com.alorma.github.sdk.bean.dto.response.Branch;
import com.alorma.github.sdk.bean.dto.response.Content;
import com.alorma.github.sdk.bean.dto.response.Gist;
import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.alorma.github.sdk.bean.dto.response.GithubEvent;
import com.alorma.github.sdk.bean.dto.response.Issue;
import com.alorma.github.sdk.bean.dto.response.Organization;
import com.alorma.github.sdk.bean.dto.response.Repository;
import com.alorma.github.sdk.bean.dto.response.User;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/** The GitHub REST v3 endpoints the clients call. Comments come with body_html. */
public interface GithubService {
    String FULL = "Accept: application/vnd.github.v3.full+json";

    /** A search answer: the hits are in items. */
    class Items<X> {
        public List<X> items;
    }

    @GET("user")
    Observable<User> authUser();

    @GET("users/{login}/repos")
    Observable<Response<List<Repository>>> userRepos(@Path("login") String login, @Query("page") int page);

    @GET("users/{login}/starred")
    Observable<Response<List<Repository>>> starred(@Path("login") String login, @Query("page") int page);

    @GET("users/{login}/followers")
    Observable<Response<List<User>>> followers(@Path("login") String login, @Query("page") int page);

    @GET("users/{login}/following")
    Observable<Response<List<User>>> following(@Path("login") String login, @Query("page") int page);

    @GET("users/{login}/received_events")
    Observable<Response<List<GithubEvent>>> userEvents(@Path("login") String login, @Query("page") int page);

    @GET("users/{login}/orgs")
    Observable<Response<List<Organization>>> orgs(@Path("login") String login, @Query("page") int page);

    @GET("users/{login}/gists")
    Observable<Response<List<Gist>>> gists(@Path("login") String login, @Query("page") int page);

    @GET("search/repositories")
    Observable<Response<Items<Repository>>> searchRepos(@Query("q") String q, @Query("page") int page);

    @GET("search/users")
    Observable<Response<Items<User>>> searchUsers(@Query("q") String q, @Query("page") int page);

    /** path is "" for the root, else "/" + the path. */
    @GET("repos/{owner}/{repo}/contents{path}")
    Observable<Response<List<Content>>> contents(@Path("owner") String owner, @Path("repo") String repo,
            @Path(value = "path", encoded = true) String path, @Query("ref") String ref);

    @GET("repos/{owner}/{repo}/contents{path}")
    Observable<Content> file(@Path("owner") String owner, @Path("repo") String repo,
            @Path(value = "path", encoded = true) String path, @Query("ref") String ref);

    @GET("repos/{owner}/{repo}/readme")
    Observable<Content> readme(@Path("owner") String owner, @Path("repo") String repo, @Query("ref") String ref);

    @GET("repos/{owner}/{repo}/branches?per_page=100")
    Observable<List<Branch>> branches(@Path("owner") String owner, @Path("repo") String repo);

    @GET("repos/{owner}/{repo}/forks")
    Observable<Response<List<Repository>>> forks(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page);

    @GET("repos/{owner}/{repo}/stargazers")
    Observable<Response<List<User>>> stargazers(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page);

    @GET("repos/{owner}/{repo}/contributors")
    Observable<Response<List<User>>> contributors(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page);

    @GET("repos/{owner}/{repo}/events")
    Observable<Response<List<GithubEvent>>> repoEvents(@Path("owner") String owner, @Path("repo") String repo, @Query("page") int page);

    @DELETE("repos/{owner}/{repo}")
    Observable<Response<Void>> deleteRepo(@Path("owner") String owner, @Path("repo") String repo);

    @GET("issues")
    Observable<Response<List<Issue>>> issues(@QueryMap Map<String, String> params, @Query("page") int page);

    @GET("repos/{owner}/{repo}/issues")
    Observable<Response<List<Issue>>> repoIssues(@Path("owner") String owner, @Path("repo") String repo,
            @QueryMap Map<String, String> params, @Query("page") int page);

    @POST("repos/{owner}/{repo}/issues")
    Observable<Issue> newIssue(@Path("owner") String owner, @Path("repo") String repo, @Body IssueRequest issue);

    @Headers(FULL)
    @GET("repos/{owner}/{repo}/issues/{num}/comments")
    Observable<Response<List<GithubComment>>> issueComments(@Path("owner") String owner, @Path("repo") String repo,
            @Path("num") int num, @Query("page") int page);

    @Headers(FULL)
    @POST("repos/{owner}/{repo}/issues/{num}/comments")
    Observable<GithubComment> newIssueComment(@Path("owner") String owner, @Path("repo") String repo,
            @Path("num") int num, @Body CommentRequest comment);

    @DELETE("repos/{owner}/{repo}/issues/comments/{id}")
    Observable<Response<Void>> deleteIssueComment(@Path("owner") String owner, @Path("repo") String repo, @Path("id") String id);

    @Headers(FULL)
    @GET("gists/{id}/comments")
    Observable<Response<List<GithubComment>>> gistComments(@Path("id") String gistId, @Query("page") int page);

    @Headers(FULL)
    @POST("gists/{id}/comments")
    Observable<GithubComment> newGistComment(@Path("id") String gistId, @Body CommentRequest comment);

    @DELETE("gists/{gistId}/comments/{id}")
    Observable<Response<Void>> deleteGistComment(@Path("gistId") String gistId, @Path("id") String id);
}
