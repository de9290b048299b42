// Stand-in for the GitHub REST API v3 used by the tests and the start command: the in-memory
// data (users, organizations, repositories with branches and files, issues, gists, comments,
// stars, watches, follows, events), read from a JSON data file, and its rendering as GitHub JSON.
package stub.githubapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

final class GitHubStore {

    /** A user or an organization; relations name other accounts by login and repositories by full name. */
    static final class Account {
        long id;
        String login, password, token, name, type = "User", email, blog, location, company, bio, created_at = now();
        List<String> following = new ArrayList<>(), members = new ArrayList<>();
        List<String> starred = new ArrayList<>(), watching = new ArrayList<>();
    }

    static final class Repo {
        transient long id;
        transient Repo parent;
        transient int lastNumber;
        String owner, name, description, language, default_branch, created_at = now(), updated_at;
        @SerializedName("private") boolean isPrivate;
        boolean fork;
        /** branch -> (path -> text, or {"base64": bytes}), paths sorted. */
        Map<String, TreeMap<String, JsonElement>> branches = new LinkedHashMap<>();
        List<String> contributors = new ArrayList<>();
        List<Issue> issues = new ArrayList<>();

        String fullName() {
            return owner + "/" + name;
        }
    }

    static final class Issue {
        transient Repo repo;
        long id;
        int number;
        String user, title, body, state = "open", created_at = now(), updated_at;
        List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        long id;
        String user, body, created_at = now();
    }

    static final class Gist {
        String id, owner, description, created_at = now(), updated_at;
        Map<String, String> files = new LinkedHashMap<>();
        List<Comment> comments = new ArrayList<>();
    }

    static final class Event {
        transient long id, repoId;
        String type, actor, repo, created_at = now();
        JsonObject payload = new JsonObject();
    }

    private static final class Data {
        List<Account> users = new ArrayList<>();
        List<Repo> repos = new ArrayList<>();
        List<Gist> gists = new ArrayList<>();
        List<Event> events = new ArrayList<>();
    }

    static final Gson GSON = new Gson();
    static final Gson GSON_OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final List<Repo> repos;
    final List<Gist> gists;
    final List<Event> events;
    long nextId = 1;
    /** API base and raw base, set once the server is bound. */
    String base, rawBase;

    GitHubStore(File file) throws IOException {
        Data d;
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            d = GSON.fromJson(in, Data.class);
        }
        for (Account a : d.users) {
            a.id = nextId++;
            accounts.put(a.login.toLowerCase(), a);
        }
        repos = d.repos;
        for (Repo r : repos) {
            r.id = nextId++;
            r.default_branch = r.default_branch != null ? r.default_branch : r.branches.keySet().iterator().next();
            r.updated_at = r.updated_at != null ? r.updated_at : r.created_at;
            for (Issue i : r.issues) {
                i.repo = r;
                i.id = nextId++;
                i.number = ++r.lastNumber;
                i.updated_at = i.updated_at != null ? i.updated_at : i.created_at;
                for (Comment c : i.comments) {
                    c.id = nextId++;
                }
            }
        }
        gists = d.gists;
        for (Gist g : gists) {
            g.updated_at = g.updated_at != null ? g.updated_at : g.created_at;
            for (Comment c : g.comments) {
                c.id = nextId++;
            }
        }
        events = d.events;
        for (Event e : events) {
            e.id = nextId++;
            e.repoId = findRepo(e.repo).id;
        }
    }

    Comment comment(Account user, String body) {
        Comment c = new Comment();
        c.id = nextId++;
        c.user = user.login;
        c.body = body;
        return c;
    }

    void event(String type, Account actor, Repo repo, JsonObject payload) {
        Event e = new Event();
        e.id = nextId++;
        e.repoId = repo.id;
        e.type = type;
        e.actor = actor.login;
        e.repo = repo.fullName();
        e.payload = payload;
        events.add(e);
    }

    Account account(String login) {
        return login == null ? null : accounts.get(login.toLowerCase());
    }

    Repo findRepo(String fullName) {
        for (Repo r : repos) {
            if (r.fullName().equalsIgnoreCase(fullName)) {
                return r;
            }
        }
        return null;
    }

    /** Whether me may see the repository (private ones: owner and organization members only). */
    boolean sees(Account me, Repo r) {
        return !r.isPrivate || me != null && admin(me, r);
    }

    boolean admin(Account me, Repo r) {
        return r.owner.equalsIgnoreCase(me.login) || account(r.owner).members.contains(me.login);
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static byte[] bytes(JsonElement file) {
        return file.isJsonPrimitive() ? file.getAsString().getBytes(StandardCharsets.UTF_8)
                : Base64.getDecoder().decode(file.getAsJsonObject().get("base64").getAsString());
    }

    // ---- GitHub JSON ----

    JsonObject user(String login) {
        Account a = account(login);
        long followers = accounts.values().stream().filter(b -> b.following.contains(a.login)).count();
        long publicRepos = repos.stream().filter(r -> r.owner.equals(a.login) && !r.isPrivate).count();
        long publicGists = gists.stream().filter(g -> g.owner.equals(a.login)).count();
        // site_admin is always false and updated_at always repeats created_at, whereas GitHub
        // reports the real admin flag and the last profile change.
        return obj("login", a.login, "id", a.id, "avatar_url", base + "/avatars/" + enc(a.login),
                "url", base + "/users/" + enc(a.login), "html_url", "https://github.com/" + a.login,
                "type", a.type, "site_admin", false, "name", a.name, "company", a.company, "blog", a.blog,
                "location", a.location, "email", a.email, "bio", a.bio, "public_repos", publicRepos,
                "public_gists", publicGists, "followers", followers, "following", a.following.size(),
                "created_at", a.created_at, "updated_at", a.created_at);
    }

    JsonObject repo(Repo r) {
        String full = r.fullName();
        long stars = accounts.values().stream().filter(a -> a.starred.contains(full)).count();
        long subscribers = accounts.values().stream().filter(a -> a.watching.contains(full)).count();
        long open = r.issues.stream().filter(i -> "open".equals(i.state)).count();
        long forks = repos.stream().filter(f -> f.parent == r).count();
        // Counts only the files of the default branch, rounded up to whole KB; GitHub's size
        // covers the whole repository.
        int size = r.branches.get(r.default_branch).values().stream().mapToInt(f -> bytes(f).length).sum();
        return obj("id", r.id, "name", r.name, "full_name", full, "owner", user(r.owner),
                "private", r.isPrivate, "html_url", "https://github.com/" + full, "description", r.description,
                "fork", r.fork, "url", base + "/repos/" + full, "created_at", r.created_at,
                "updated_at", r.updated_at, "pushed_at", r.updated_at, "size", (size + 1023) / 1024,
                "stargazers_count", stars, "watchers_count", stars, "subscribers_count", subscribers,
                "language", r.language, "forks_count", forks, "open_issues_count", open, "forks", forks,
                "open_issues", open, "watchers", stars, "default_branch", r.default_branch);
    }

    JsonObject issue(Issue i) {
        String url = base + "/repos/" + i.repo.fullName() + "/issues/" + i.number;
        // Labels are always an empty array, and the assignee, milestone and closed_at fields of
        // GitHub's issue objects are absent.
        return obj("id", i.id, "number", i.number, "title", i.title, "body", i.body, "user", user(i.user),
                "state", i.state, "comments", i.comments.size(), "created_at", i.created_at,
                "updated_at", i.updated_at, "url", url, "comments_url", url + "/comments",
                "html_url", "https://github.com/" + i.repo.fullName() + "/issues/" + i.number,
                "labels", new JsonArray(), "repository", repo(i.repo));
    }

    JsonObject comment(Comment c) {
        // body_html only escapes HTML and turns newlines into <br>; GitHub renders the Markdown
        // and sends body_html only when the HTML media type is asked for.
        String html = c.body.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("\n", "<br>\n");
        return obj("id", c.id, "body", c.body, "body_html", "<p>" + html + "</p>", "user", user(c.user),
                "created_at", c.created_at, "updated_at", c.created_at);
    }

    JsonObject gist(Gist g) {
        JsonObject files = new JsonObject();
        for (Map.Entry<String, String> f : g.files.entrySet()) {
            // Each file's type is always text/plain and its language comes from a seven-extension
            // table, defaulting to Text; GitHub sends a per-file MIME type and its own language
            // detection.
            files.add(f.getKey(), obj("filename", f.getKey(), "type", "text/plain", "language", language(f.getKey()),
                    "raw_url", base + "/gist-raw/" + g.id + "/" + enc(f.getKey()),
                    "size", f.getValue().getBytes(StandardCharsets.UTF_8).length, "content", f.getValue()));
        }
        // public is always true, whereas GitHub reports false for secret gists.
        return obj("id", g.id, "url", base + "/gists/" + g.id, "html_url", "https://gist.github.com/" + g.id,
                "description", g.description, "public", true, "owner", user(g.owner), "files", files,
                "comments", g.comments.size(), "created_at", g.created_at, "updated_at", g.updated_at);
    }

    JsonObject event(Event e) {
        // A member named by login in the data file goes out as the user object GitHub sends.
        JsonObject payload = e.payload.deepCopy();
        if (payload.has("member")) {
            payload.add("member", user(payload.get("member").getAsString()));
        }
        return obj("id", String.valueOf(e.id), "type", e.type, "actor", user(e.actor),
                "repo", obj("id", e.repoId, "name", e.repo, "url", base + "/repos/" + e.repo),
                "payload", payload, "public", true, "created_at", e.created_at);
    }

    /** One contents entry; file is null for a directory. */
    JsonObject content(Repo r, String branch, String path, JsonElement file, boolean withContent) {
        byte[] data = file == null ? null : bytes(file);
        String self = base + "/repos/" + r.fullName() + "/contents/" + enc(path) + "?ref=" + branch;
        String html = "https://github.com/" + r.fullName() + (data == null ? "/tree/" : "/blob/") + branch + "/" + path;
        JsonObject o = obj("name", path.substring(path.lastIndexOf('/') + 1), "path", path,
                "sha", data == null ? sha1("tree", (branch + ":" + path).getBytes(StandardCharsets.UTF_8)) : sha1("blob", data),
                "size", data == null ? 0 : data.length, "url", self, "html_url", html,
                "download_url", data == null ? null : rawBase + "/" + r.fullName() + "/" + branch + "/" + enc(path),
                "type", data == null ? "dir" : "file", "_links", obj("self", self, "html", html));
        if (withContent) {
            o.addProperty("content", Base64.getEncoder().encodeToString(data));
            o.addProperty("encoding", "base64");
        }
        return o;
    }

    static String language(String file) {
        switch (file.substring(file.lastIndexOf('.') + 1).toLowerCase()) {
            case "java": return "Java";
            case "py": return "Python";
            case "rb": return "Ruby";
            case "js": return "JavaScript";
            case "md": return "Markdown";
            case "html": return "HTML";
            case "css": return "CSS";
            default: return "Text";
        }
    }

    /** The git object id of a blob ("blob") or a made-up one for a tree. */
    static String sha1(String kind, byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update((kind + " " + data.length + "\0").getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, md.digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Percent-encodes a path for a URL. */
    static String enc(String path) {
        try {
            return new URI(null, null, path, null).getRawPath();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A JSON object from key, value pairs (null, JsonElement, Number, Boolean or String values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }
}
