/*
 * Renders an activity feed in which each row shows the actor's avatar, a headline sentence, an
 * optional body line and a relative time. onBindViewHolder passes each event to bindEvent, whose
 * switch on event.type builds the headline by appending text and clickable spans to contentText
 * and chooses what bodyText shows. makeUserSpan and makeRepoSpan build the tappable pieces, and
 * the movement method set on contentText lets taps reach those spans. Item clicks are wired once
 * per holder at creation, while avatar clicks are wired again on every bind.
 */
package com.quasato.github.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alorma.github.sdk.bean.dto.response.GithubEvent;
import com.alorma.github.sdk.bean.dto.response.User;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.util.DateUtil;

public class EventRecyclerAdapter extends BaseRecyclerAdapter<GithubEvent> {

    public EventRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_event, parent, false);
        NormalItemViewHolder holder = new NormalItemViewHolder(this, view);
        // Checked only at creation, so holders created before an item click listener is set never
        // receive one.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new EventItemClickListener(this,holder));
        }

        return holder;
    }

    @Override
    protected void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder,
                                    int position) {
        GithubEvent githubEvent = items.get(position);
        bindEvent((NormalItemViewHolder) holder, githubEvent);
        ((NormalItemViewHolder) holder).timeText.setText(DateUtil.getTimeAgo(githubEvent.created_at));
        // The avatar gets a fresh listener on each bind, so a tap carries the event at this
        // position and not the event the recycled holder showed before.
        CircleImageView avatarImage = ((NormalItemViewHolder) holder).avatarView;
        avatarImage.setOnClickListener(new EventAvatarClickListener(this,githubEvent,avatarImage));
        MyApplication.getInstance().loadAvatar(githubEvent.actor.avatar_url, avatarImage);
    }

    private void bindEvent(NormalItemViewHolder holder, GithubEvent event) {
        // A new movement method is set on each bind; without a movement method, a TextView does
        // not pass taps to clickable spans.
        holder.contentText.setMovementMethod(new EventMovementMethod(this));
        // setText replaces all old text first, so the appends below never pile onto a recycled
        // row's headline. Every case also sets bodyText, using empty text when the event has no
        // body.
        holder.contentText.setText(makeUserSpan(event.actor));
        // Each case builds one sentence. For example, a ForkEvent from a/b into c/b reads "<login>
        // forked a/b to c/b", and both repository names are tappable.
        switch (event.type) {
            case PublicEvent:
                holder.contentText.append(" public ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText("");
                break;
            case CommitCommentEvent:
                holder.contentText.append(" commented on ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText((event.payload.comment.body));
                break;
            case ReleaseEvent:
                holder.contentText.append(" released ");
                // The release body goes in as plain text, not as a span, so it is not tappable.
                holder.contentText.append(event.payload.release.body);
                holder.bodyText.setText("");
                break;
            case TeamAddEvent:
                holder.contentText.append(" is added " + event.payload.team.name + " to ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText("");
                break;
            case PullRequestEvent:
                // With action "opened", number 7 and repository o/r, the line reads "<login>
                // opened pull request 7 o/r". TextUtils.concat keeps the repository span when it
                // joins that span to the leading space.
                holder.contentText.append(" " + event.payload.action + " pull request ");
                holder.contentText.append(String.valueOf(event.payload.pull_request.number));
                holder.contentText.append(android.text.TextUtils.concat(" ", makeRepoSpan(event.repo.name)));
                holder.bodyText.setText(event.payload.pull_request.title);
                break;
            case MembershipEvent:
                holder.contentText.append(" " + event.payload.action + " ");
                holder.contentText.append(makeUserSpan(event.payload.member));
                holder.contentText.append(" to ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText("");
                break;
            case DeleteEvent:
                holder.contentText.append(" deleted ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText("");
                break;
            case CreateEvent:
                holder.contentText.append(" created repository ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText("");
                break;
            case StatusEvent:
                // For this type the headline is only the actor's login, with nothing appended.
                holder.bodyText.setText("");
                break;
            case WatchEvent:
                holder.contentText.append(" starred ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText("");
                break;
            case IssuesEvent:
                holder.contentText.append(" " + event.payload.action + " issue ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText((event.payload.issue.title));
                break;
            case ForkEvent:
                holder.contentText.append(" forked ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.contentText.append(" to ");
                holder.contentText.append(makeRepoSpan(event.payload.forkee.full_name));
                holder.bodyText.setText("");
                break;
            case PushEvent:
                holder.contentText.append(" pushed to ");
                // The ref is plain text; only the repository after " at " is tappable.
                holder.contentText.append(event.payload.ref);
                holder.contentText.append(" at ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                // Only the first commit's message is shown. A push without commits, such as a tag
                // push, shows no body.
                holder.bodyText.setText(event.payload.commits.isEmpty() ? "" : event.payload.commits.get(0).message);
                break;
            case IssueCommentEvent:
                holder.contentText.append(" commented on issue ");
                // Here the issue number gets a "#" prefix, so issue 42 shows as "#42".
                holder.contentText.append("#" + String.valueOf(event.payload.issue.number));
                holder.contentText.append(" in ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText(event.payload.comment.body);
                break;
            case PullRequestReviewCommentEvent:
                holder.contentText.append(" commented on pull request in ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText(event.payload.comment.body);
                break;
            case MemberEvent:
                holder.contentText.append(" added ");
                holder.contentText.append(makeUserSpan(event.payload.member));
                holder.contentText.append(" as collaborator to ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText("");
                break;
            case GollumEvent:
                holder.contentText.append(" created wiki page on ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText("");
                break;
            // Any type not matched above gets the same text as WatchEvent.
            default:
                holder.contentText.append(" starred ");
                holder.contentText.append(makeRepoSpan(event.repo.name));
                holder.bodyText.setText("");
                break;
        }
    }

    /**
     * Builds a span covering the whole login. A tap opens the profile of this user, the actor or
     * the member that the row names.
     */
    private SpannableString makeUserSpan(User user) {
        // Both spans cover index 0 up to the login's length, so a five-character login gives 0..5.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the spans.
        String login = user.login;
        SpannableString spannableString = new SpannableString(login);
        // The login String itself is attached as a span object, next to the clickable span.
        spannableString.setSpan(login, 0, login.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableUserSpan clickableUserSpan = new ClickableUserSpan(this,user);
        spannableString.setSpan(clickableUserSpan, 0, login.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Same shape as makeUserSpan, but tapping opens the repository "owner/name" that the span
     * shows.
     */
    private SpannableString makeRepoSpan(String repoName) {
        // Uses the same ranges as makeUserSpan, so for "o/r" both spans cover 0..3.
        SpannableString spannableString = new SpannableString(repoName);
        spannableString.setSpan(repoName, 0, repoName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableRepoSpan clickableRepoSpan = new ClickableRepoSpan(this,repoName);
        spannableString.setSpan(clickableRepoSpan, 0, repoName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Holds the four views the binder writes to, found once per inflated row.
     */
    public static class NormalItemViewHolder extends RecyclerView.ViewHolder {
        final EventRecyclerAdapter adapter;
        public TextView        contentText;
        public TextView        bodyText;
        public TextView        timeText;
        public CircleImageView avatarView;

        public NormalItemViewHolder(EventRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            contentText = (TextView) itemView.findViewById(R.id.content_text);
            bodyText = (TextView) itemView.findViewById(R.id.body_text);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
        }
    }
}
