// Stand-in for the GitHub REST API v3 (api.github.com), its raw-file host and its avatar images,
// used by the tests and the start command: an HTTP server on a free port of 127.0.0.1 that serves
// and changes the data GitHubStore reads from a JSON data file.
package stub.githubapi;

import static stub.githubapi.GitHubStore.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import stub.githubapi.GitHubStore.Account;
import stub.githubapi.GitHubStore.Comment;
import stub.githubapi.GitHubStore.Event;
import stub.githubapi.GitHubStore.Gist;
import stub.githubapi.GitHubStore.Issue;
import stub.githubapi.GitHubStore.Repo;

public final class GitHubStubServer {

    /** The picture every avatar URL serves: a 1x1 PNG. */
    private static final byte[] AVATAR = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNomHMCAAOEAeU3QxGkAAAAAElFTkSuQmCC");

    private final HttpServer server;
    private final GitHubStore store;

    private GitHubStubServer(HttpServer server, GitHubStore store) {
        this.server = server;
        this.store = store;
    }

    public static GitHubStubServer start(File dataJson) throws IOException {
        GitHubStore store = new GitHubStore(dataJson);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        GitHubStubServer stub = new GitHubStubServer(http, store);
        store.base = stub.url();
        store.rawBase = stub.rawUrl();
        http.createContext("/", stub::serve);
        http.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String rawUrl() {
        return url() + "/raw";
    }

    public void stop() {
        server.stop(0);
    }

    private static final class Reply {
        int status;
        byte[] body;
        String type, link;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    /** One request: method, decoded path segments, query, body and the signed-in account. */
    private static final class Req {
        String method, rawPath, rawQuery;
        String[] s;
        final Map<String, String> q = new HashMap<>();
        String body;
        Account me;

        boolean at(String... pattern) {
            return s.length == pattern.length
                    && IntStream.range(0, s.length).allMatch(i -> pattern[i].equals("*") || pattern[i].equals(s[i]));
        }

        boolean is(String m, String... pattern) {
            return method.equals(m) && at(pattern);
        }

        /** A string field of the JSON body ("" when missing). */
        String field(String name) {
            JsonObject o = GitHubStore.GSON.fromJson(body, JsonObject.class);
            JsonElement e = o == null ? null : o.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String path(int from) {
            return String.join("/", java.util.Arrays.asList(s).subList(from, s.length));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply r;
        try {
            // Requests are handled one at a time under the store lock, and no X-RateLimit or ETag
            // headers are sent, unlike GitHub.
            synchronized (store) {
                r = route(read(ex));
            }
        } catch (JsonParseException e) {
            r = message(400, "Problems parsing JSON");
        } catch (RuntimeException e) {
            r = message(500, String.valueOf(e));
        }
        try {
            if (r.link != null) {
                ex.getResponseHeaders().set("Link", r.link);
            }
            if (r.body == null) {
                ex.sendResponseHeaders(r.status, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", r.type);
                ex.sendResponseHeaders(r.status, r.body.length);
                ex.getResponseBody().write(r.body);
            }
        } finally {
            ex.close();
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.rawPath = ex.getRequestURI().getRawPath();
        r.rawQuery = ex.getRequestURI().getRawQuery();
        List<String> segs = new ArrayList<>();
        for (String seg : r.rawPath.split("/")) {
            if (!seg.isEmpty()) {
                segs.add(URLDecoder.decode(seg.replace("+", "%2B"), "UTF-8"));
            }
        }
        r.s = segs.toArray(new String[0]);
        for (String kv : r.rawQuery == null ? new String[0] : r.rawQuery.split("&")) {
            int eq = kv.indexOf('=');
            r.q.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
        try (Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A")) {
            r.body = in.hasNext() ? in.next() : "";
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (r.is("POST", "authorizations")) {
            // Sign-in takes basic auth: the login or e-mail address and the password from the data file.
            String[] lp = auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)
                    ? new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2)
                    : new String[] {""};
            Account a = store.accounts.values().stream()
                    .filter(x -> lp[0].equalsIgnoreCase(x.login) || lp[0].equalsIgnoreCase(x.email)).findFirst().orElse(null);
            r.me = a != null && lp.length == 2 && lp[1].equals(a.password) ? a : null;
        } else if (auth != null && auth.regionMatches(true, 0, "token ", 0, 6)) {
            String token = auth.substring(6).trim();
            r.me = store.accounts.values().stream().filter(a -> token.equals(a.token)).findFirst().orElse(null);
        }
        return r;
    }

    private Reply route(Req r) throws IOException {
        String[] s = r.s;
        // Raw files of private repositories always give 404 here because no account is checked,
        // whereas GitHub serves them with a token.
        if (r.method.equals("GET") && s.length >= 5 && s[0].equals("raw")) {
            Repo repo = store.findRepo(s[1] + "/" + s[2]);
            Map<String, JsonElement> files = repo == null || !store.sees(null, repo) ? null : repo.branches.get(s[3]);
            JsonElement file = files == null ? null : files.get(r.path(4));
            return file == null ? text(404, "404: Not Found")
                    : new Reply(200, GitHubStore.bytes(file), type(URLConnection.guessContentTypeFromName(s[s.length - 1])));
        }
        if (r.is("GET", "gist-raw", "*", "*")) {
            Gist g = gist(s[1]);
            String c = g == null ? null : g.files.get(s[2]);
            return c == null ? text(404, "404: Not Found") : text(200, c);
        }
        if (r.is("GET", "avatars", "*")) {
            Account a = store.account(s[1]);
            return a == null ? notFound() : new Reply(200, AVATAR, "image/png");
        }
        Account me = r.me;
        // Any API call without a valid token gets 401, even a read of public data that GitHub
        // answers anonymously.
        if (me == null) {
            return message(401, "Bad credentials");
        }
        if (r.is("POST", "authorizations")) {
            JsonElement scopes = GitHubStore.GSON.fromJson(r.field("scopes").isEmpty() ? "[]" : r.field("scopes"), JsonElement.class);
            // Always hands back the account's one fixed token; GitHub creates a new token for each
            // authorization.
            return json(201, obj("id", store.nextId++, "token", me.token, "note", r.field("note"), "scopes", scopes));
        }
        if (r.is("GET", "user")) {
            return json(200, store.user(me.login));
        }
        if (r.at("user", "starred", "*", "*")) {
            Repo repo = repo(r, 2);
            return repo == null ? notFound() : toggle(r, me.starred, repo.fullName(), repo);
        }
        if (r.at("user", "following", "*")) {
            Account u = store.account(s[2]);
            return u == null ? notFound() : toggle(r, me.following, u.login, null);
        }
        if (r.is("GET", "issues")) {
            // Without filter=created, this lists the caller's own issues plus every issue in
            // repositories the caller administers; GitHub's default filter is assigned, and there
            // are no assignees here.
            boolean created = "created".equals(r.q.get("filter"));
            List<Issue> list = new ArrayList<>();
            for (Repo repo : store.repos) {
                list.addAll(where(repo.issues, i -> store.sees(me, repo) && state(r, i)
                        && (i.user.equals(me.login) || !created && store.admin(me, repo))));
            }
            return page(r, newest(list, i -> i.created_at, i -> i.id), store::issue, false);
        }
        if (s.length >= 2 && s[0].equals("users")) {
            Account u = store.account(s[1]);
            if (u == null) {
                return notFound();
            }
            if (r.is("GET", "users", "*")) {
                return json(200, store.user(u.login));
            }
            if (r.is("GET", "users", "*", "repos")) {
                List<Repo> list = where(store.repos, x -> x.owner.equals(u.login) && store.sees(me, x));
                list.sort(Comparator.comparing(x -> x.name.toLowerCase()));
                return page(r, list, store::repo, false);
            }
            if (r.is("GET", "users", "*", "starred")) {
                List<Repo> list = where(store.repos, x -> u.starred.contains(x.fullName()) && store.sees(me, x));
                list.sort(Comparator.comparing(x -> -u.starred.indexOf(x.fullName())));
                return page(r, list, store::repo, false);
            }
            if (r.is("GET", "users", "*", "followers") || r.is("GET", "users", "*", "orgs")) {
                boolean orgs = s[2].equals("orgs");
                List<Account> list = where(store.accounts.values(), a -> (orgs ? a.members : a.following).contains(u.login));
                return page(r, list, a -> store.user(a.login), false);
            }
            if (r.is("GET", "users", "*", "following")) {
                return page(r, u.following, store::user, false);
            }
            if (r.is("GET", "users", "*", "events") || r.is("GET", "users", "*", "received_events")) {
                boolean own = s[2].equals("events");
                List<Event> list = where(store.events, e -> own ? e.actor.equals(u.login)
                        : u.following.contains(e.actor) || u.watching.contains(e.repo));
                return page(r, newest(list, e -> e.created_at, e -> e.id), store::event, false);
            }
            if (r.is("GET", "users", "*", "gists")) {
                List<Gist> list = where(store.gists, g -> g.owner.equals(u.login));
                return page(r, newest(list, g -> g.updated_at, g -> 0L), store::gist, false);
            }
        }
        if (r.is("GET", "search", "repositories") || r.is("GET", "search", "users")) {
            return search(r);
        }
        if (s.length >= 3 && s[0].equals("repos")) {
            Repo repo = repo(r, 1);
            return repo == null ? notFound() : repos(r, repo);
        }
        if (s.length >= 3 && s[0].equals("gists") && s[2].equals("comments")) {
            Gist g = gist(s[1]);
            return g == null ? notFound() : r.is("GET", "gists", "*", "comments") ? page(r, g.comments, store::comment, false)
                    : r.is("POST", "gists", "*", "comments") ? addComment(r, g.comments, null)
                    : r.is("DELETE", "gists", "*", "comments", "*") ? deleteComment(me, g.comments, s[3]) : notFound();
        }
        return notFound();
    }

    private Reply repos(Req r, Repo repo) {
        String[] s = r.s;
        Account me = r.me;
        if (r.is("GET", "repos", "*", "*")) {
            return json(200, store.repo(repo));
        }
        if (r.is("DELETE", "repos", "*", "*")) {
            if (!store.admin(me, repo)) {
                return message(403, "Must have admin rights to Repository.");
            }
            store.repos.remove(repo);
            for (Account a : store.accounts.values()) {
                a.starred.remove(repo.fullName());
                a.watching.remove(repo.fullName());
            }
            return empty(204);
        }
        if (r.method.equals("GET") && s.length >= 4 && s[3].equals("contents")) {
            return contents(r, repo, r.path(4), false);
        }
        if (r.is("GET", "repos", "*", "*", "readme")) {
            return contents(r, repo, "", true);
        }
        if (r.is("GET", "repos", "*", "*", "branches")) {
            return page(r, new ArrayList<>(repo.branches.keySet()), b -> {
                // The commit id stands for the branch's whole file tree.
                String sha = GitHubStore.sha1("commit", (b + repo.branches.get(b)).getBytes(StandardCharsets.UTF_8));
                return obj("name", b, "commit", obj("sha", sha, "url", store.base + "/repos/" + repo.fullName()
                        + "/commits/" + sha), "protected", false);
            }, false);
        }
        if (r.is("GET", "repos", "*", "*", "forks")) {
            List<Repo> list = where(store.repos, f -> f.parent == repo && store.sees(me, f));
            Collections.reverse(list);
            return page(r, list, store::repo, false);
        }
        if (r.is("POST", "repos", "*", "*", "forks")) {
            return fork(me, repo);
        }
        if (r.is("GET", "repos", "*", "*", "stargazers")) {
            List<Account> list = where(store.accounts.values(), a -> a.starred.contains(repo.fullName()));
            return page(r, list, a -> store.user(a.login), false);
        }
        if (r.is("GET", "repos", "*", "*", "contributors")) {
            return page(r, repo.contributors, store::user, false);
        }
        if (r.is("GET", "repos", "*", "*", "events")) {
            List<Event> list = where(store.events, e -> e.repoId == repo.id);
            return page(r, newest(list, e -> e.created_at, e -> e.id), store::event, false);
        }
        if (r.is("GET", "repos", "*", "*", "issues")) {
            List<Issue> list = where(repo.issues, i -> state(r, i));
            return page(r, newest(list, i -> i.created_at, i -> i.id), store::issue, false);
        }
        if (r.is("POST", "repos", "*", "*", "issues")) {
            if (r.field("title").isEmpty()) {
                return invalid("Issue", "title");
            }
            Issue i = new Issue();
            i.id = store.nextId++;
            i.repo = repo;
            i.number = ++repo.lastNumber;
            i.user = me.login;
            i.title = r.field("title");
            i.body = r.field("body");
            i.updated_at = i.created_at;
            repo.issues.add(i);
            store.event("IssuesEvent", me, repo, obj("action", "opened", "issue", store.issue(i)));
            return json(201, store.issue(i));
        }
        if (r.at("repos", "*", "*", "issues", "*", "comments") && !r.method.equals("DELETE")) {
            Issue issue = repo.issues.stream().filter(i -> String.valueOf(i.number).equals(s[4])).findFirst().orElse(null);
            return issue == null ? notFound() : r.method.equals("GET") ? page(r, issue.comments, store::comment, false)
                    : r.method.equals("POST") ? addComment(r, issue.comments, issue) : notFound();
        }
        if (r.is("DELETE", "repos", "*", "*", "issues", "comments", "*")) {
            for (Issue i : repo.issues) {
                Reply d = deleteComment(me, i.comments, s[5]);
                if (d.status != 404) {
                    return d;
                }
            }
            return notFound();
        }
        if (r.at("repos", "*", "*", "subscription")) {
            if (r.method.equals("PUT") && !me.watching.contains(repo.fullName())) {
                me.watching.add(repo.fullName());
            } else if (r.method.equals("DELETE")) {
                me.watching.remove(repo.fullName());
                return empty(204);
            } else if (!r.method.equals("GET") && !r.method.equals("PUT")) {
                return notFound();
            }
            String url = store.base + "/repos/" + repo.fullName();
            return !me.watching.contains(repo.fullName()) ? notFound() : json(200, obj("subscribed", true,
                    "ignored", false, "reason", null, "url", url + "/subscription", "repository_url", url));
        }
        return notFound();
    }

    /** GET (204 when listed, else 404), PUT (adds; a star adds a WatchEvent) and DELETE (removes). */
    private Reply toggle(Req r, List<String> list, String item, Repo starred) {
        if (r.method.equals("GET")) {
            return list.contains(item) ? empty(204) : notFound();
        }
        if (r.method.equals("PUT")) {
            if (!list.contains(item)) {
                list.add(item);
                if (starred != null) {
                    store.event("WatchEvent", r.me, starred, obj("action", "started"));
                }
            }
            return empty(204);
        }
        if (r.method.equals("DELETE")) {
            list.remove(item);
            return empty(204);
        }
        return notFound();
    }

    private Reply fork(Account me, Repo repo) {
        for (Repo x : store.repos) {
            if (x.owner.equals(me.login) && x.name.equalsIgnoreCase(repo.name)) {
                return x.parent == repo ? json(202, store.repo(x)) : message(422, "Name already exists on this account");
            }
        }
        // A copy of the repository with its branches and files, but no issues.
        Repo f = GitHubStore.GSON.fromJson(GitHubStore.GSON.toJson(repo), Repo.class);
        f.id = store.nextId++;
        f.owner = me.login;
        f.fork = true;
        f.parent = repo;
        f.issues.clear();
        f.created_at = GitHubStore.now();
        f.updated_at = f.created_at;
        store.repos.add(f);
        store.event("ForkEvent", me, repo, obj("forkee", store.repo(f)));
        return json(202, store.repo(f));
    }

    /** A file (base64), a directory listing, or (readme) the README* file at the root, at ?ref=. */
    private Reply contents(Req r, Repo repo, String path, boolean readme) {
        String branch = r.q.containsKey("ref") ? r.q.get("ref") : repo.default_branch;
        TreeMap<String, JsonElement> files = repo.branches.get(branch);
        if (files == null) {
            return message(404, "No commit found for the ref " + branch);
        }
        if (readme) {
            return files.keySet().stream().filter(k -> !k.contains("/") && k.toLowerCase().startsWith("readme")).findFirst()
                    .map(k -> json(200, store.content(repo, branch, k, files.get(k), true))).orElse(notFound());
        }
        if (files.containsKey(path)) {
            return json(200, store.content(repo, branch, path, files.get(path), true));
        }
        String prefix = path.isEmpty() ? "" : path + "/";
        JsonArray list = new JsonArray();
        String last = null;
        for (Map.Entry<String, JsonElement> e : files.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) {
                break;
            }
            String rest = e.getKey().substring(prefix.length());
            int slash = rest.indexOf('/');
            String child = prefix + (slash < 0 ? rest : rest.substring(0, slash));
            if (!child.equals(last)) {
                list.add(store.content(repo, branch, child, slash < 0 ? e.getValue() : null, false));
            }
            last = child;
        }
        return list.size() == 0 && !path.isEmpty() ? notFound() : json(200, list);
    }

    /** Every word of q must occur in a name, login or description; language:X filters by language. */
    private Reply search(Req r) {
        String q = r.q.get("q");
        if (q == null) {
            return invalid("Search", "q");
        }
        String lang = null;
        List<String> terms = new ArrayList<>();
        // Only the language: qualifier is understood; any other qualifier is matched as plain
        // text. Hits come back in store order, not ranked by best match as on GitHub.
        for (String t : q.trim().split("\\s+")) {
            if (t.regionMatches(true, 0, "language:", 0, 9)) {
                lang = t.substring(9);
            } else if (!t.isEmpty()) {
                terms.add(t.toLowerCase());
            }
        }
        String language = lang;
        Predicate<Repo> speaks = x -> store.sees(r.me, x) && (language == null || language.equalsIgnoreCase(x.language));
        if (r.s[1].equals("repositories")) {
            List<Repo> hits = where(store.repos, x -> speaks.test(x) && matches(terms, x.name, x.fullName(), x.description));
            return page(r, hits, store::repo, true);
        }
        List<Account> hits = where(store.accounts.values(), a -> matches(terms, a.login, a.name, a.bio)
                && (language == null || store.repos.stream().anyMatch(x -> x.owner.equals(a.login) && speaks.test(x))));
        return page(r, hits, a -> store.user(a.login), true);
    }

    private static boolean matches(List<String> terms, String... fields) {
        return terms.stream().allMatch(t -> java.util.Arrays.stream(fields).anyMatch(f -> f != null && f.toLowerCase().contains(t)));
    }

    private Reply addComment(Req r, List<Comment> comments, Issue issue) {
        if (r.field("body").isEmpty()) {
            return invalid(issue == null ? "GistComment" : "IssueComment", "body");
        }
        Comment c = store.comment(r.me, r.field("body"));
        comments.add(c);
        if (issue != null) {
            issue.updated_at = c.created_at;
            store.event("IssueCommentEvent", r.me, issue.repo,
                    obj("action", "created", "issue", store.issue(issue), "comment", store.comment(c)));
        }
        return json(201, store.comment(c));
    }

    /** Only the author deletes a comment: 204, 403 for others, 404 when it is not in the list. */
    private Reply deleteComment(Account me, List<Comment> comments, String id) {
        for (Comment c : comments) {
            if (String.valueOf(c.id).equals(id)) {
                if (!c.user.equals(me.login)) {
                    return message(403, "You do not have permission to delete this comment.");
                }
                comments.remove(c);
                return empty(204);
            }
        }
        return notFound();
    }

    private Repo repo(Req r, int at) {
        Repo repo = store.findRepo(r.s[at] + "/" + r.s[at + 1]);
        return repo != null && store.sees(r.me, repo) ? repo : null;
    }

    private Gist gist(String id) {
        return store.gists.stream().filter(g -> g.id.equals(id)).findFirst().orElse(null);
    }

    private static boolean state(Req r, Issue i) {
        String want = r.q.containsKey("state") ? r.q.get("state") : "open";
        return want.equals("all") || want.equals(i.state);
    }

    private static <T> List<T> where(Collection<T> all, Predicate<T> test) {
        return all.stream().filter(test).collect(Collectors.toList());
    }

    /** Sorts newest first by the date string, then by the id. */
    private static <T> List<T> newest(List<T> list, Function<T, String> date, Function<T, Long> id) {
        list.sort(Comparator.comparing(date).thenComparing(id).reversed());
        return list;
    }

    /** One page of a list (?page= from 1, per_page 30 by default), with a Link header when more follow. */
    private <T> Reply page(Req r, List<T> all, Function<T, JsonElement> render, boolean search) {
        int per = Math.max(1, Math.min(100, number(r.q.get("per_page"), 30)));
        int page = Math.max(1, number(r.q.get("page"), 1));
        int from = (int) Math.min((long) (page - 1) * per, all.size());
        JsonArray items = new JsonArray();
        all.subList(from, Math.min(from + per, all.size())).forEach(t -> items.add(render.apply(t)));
        Reply reply = json(200, search ? obj("total_count", all.size(), "incomplete_results", false, "items", items) : items);
        if (from + per < all.size()) {
            StringBuilder query = new StringBuilder();
            for (String kv : r.rawQuery == null ? new String[0] : r.rawQuery.split("&")) {
                if (!kv.isEmpty() && !kv.startsWith("page=")) {
                    query.append(kv).append('&');
                }
            }
            String link = store.base + r.rawPath + "?" + query + "page=";
            int last = (all.size() + per - 1) / per;
            // Only next and last links are sent, even on later pages; GitHub also sends prev and
            // first there.
            reply.link = "<" + link + (page + 1) + ">; rel=\"next\", <" + link + last + ">; rel=\"last\"";
        }
        return reply;
    }

    private static int number(String s, int dflt) {
        return s != null && s.trim().matches("\\d{1,9}") ? Integer.parseInt(s.trim()) : dflt;
    }

    private static String type(String guessed) {
        return guessed != null ? guessed : "text/plain; charset=utf-8";
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, GitHubStore.GSON_OUT.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Reply text(int status, String body) {
        return new Reply(status, body.getBytes(StandardCharsets.UTF_8), type(null));
    }

    private static Reply empty(int status) {
        return new Reply(status, null, null);
    }

    private static Reply message(int status, String message) {
        return json(status, obj("message", message, "documentation_url", "https://developer.github.com/v3"));
    }

    private static Reply notFound() {
        return message(404, "Not Found");
    }

    private static Reply invalid(String resource, String field) {
        JsonArray errors = new JsonArray();
        errors.add(obj("resource", resource, "field", field, "code", "missing_field"));
        return json(422, obj("message", "Validation Failed", "errors", errors));
    }
}
