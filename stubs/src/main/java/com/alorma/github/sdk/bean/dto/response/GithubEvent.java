// Stands in for the unserved GitHub SDK (com.alorma).
package com.alorma.github.sdk.bean.dto.response;

import java.util.Date;
import java.util.List;

public class GithubEvent {
    public EventType type;
    public User actor;
    public EventRepo repo;
    public Date created_at;
    public Payload payload;

    /** The JSON type strings; any other type reads as Other. */
    public enum EventType {
        PublicEvent, CommitCommentEvent, ReleaseEvent, TeamAddEvent, PullRequestEvent, MembershipEvent,
        DeleteEvent, CreateEvent, StatusEvent, WatchEvent, IssuesEvent, ForkEvent, PushEvent,
        IssueCommentEvent, PullRequestReviewCommentEvent, MemberEvent, GollumEvent, Other
    }

    /** name is "owner/name". */
    public static class EventRepo {
        public String name;
    }

    public static class Payload {
        public String action;
        public GithubComment comment;
        public Release release;
        public Team team;
        public PullRequest pull_request;
        public User member;
        public Issue issue;
        public Forkee forkee;
        public String ref;
        public List<Commit> commits;
    }

    public static class Release {
        public String body;
    }

    public static class Team {
        public String name;
    }

    public static class PullRequest {
        public int number;
        public String title;
    }

    public static class Forkee {
        public String full_name;
    }

    public static class Commit {
        public String message;
    }
}
