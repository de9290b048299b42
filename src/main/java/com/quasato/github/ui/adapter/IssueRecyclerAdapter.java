/*
 * Shows issues as rows with the author's login and avatar, a comment count, the title and the
 * creation time. onCreateViewHolder inflates a row and adds the item click listener if one is set,
 * and onBindViewHolder overwrites every field from the entry in items at that position. An empty
 * title is replaced with a fixed placeholder string. The avatar listener is rebuilt on each bind
 * so it carries the issue currently shown.
 */
package com.quasato.github.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alorma.github.sdk.bean.dto.response.Issue;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.util.DateUtil;
import com.quasato.github.util.StringUtils;

public class IssueRecyclerAdapter extends BaseRecyclerAdapter<Issue> {

    public IssueRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_issue, parent, false);
        IssueItemViewHolder holder = new IssueItemViewHolder(this, view);
        // The listener is checked only when a holder is built, not on later binds.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new IssueItemClickListener(this,holder));
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        Issue issue = items.get(position);
        IssueItemViewHolder itemHolder = (IssueItemViewHolder) holder;
        itemHolder.loginText.setText(issue.user.login);
        // String.valueOf is needed because a bare int passed to setText would be read as a
        // resource id.
        itemHolder.commentsText.setText(String.valueOf(issue.comments));
        itemHolder.titleText.setText(StringUtils.isEmpty(issue.title) ? "暂无" : issue.title);
        // Uses DateUtil.dateTimeFormat, as comment rows do, while gist and repository rows use
        // dateFormat.
        itemHolder.createdText.setText(context.getString(R.string.created_at, DateUtil.dateTimeFormat.format(issue.created_at)));
        // Made per bind, so a recycled holder's avatar never opens the previous issue's author.
        itemHolder.avatarView.setOnClickListener(new IssueAvatarClickListener(this,issue,itemHolder));
        MyApplication.getInstance().loadAvatar(issue.user.avatar_url, itemHolder.avatarView);
    }

    /**
     * The title is shown in the layout's body_text view; the other views are found once per
     * inflated row.
     */
    public static class IssueItemViewHolder extends RecyclerView.ViewHolder {
        final IssueRecyclerAdapter adapter;
        public TextView        titleText;
        public TextView        commentsText;
        public CircleImageView avatarView;
        public TextView        loginText;
        public TextView        createdText;

        public IssueItemViewHolder(IssueRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
            titleText = (TextView) itemView.findViewById(R.id.body_text);
            commentsText = (TextView) itemView.findViewById(R.id.comment_text);
            loginText = (TextView) itemView.findViewById(R.id.login_text);
            createdText = (TextView) itemView.findViewById(R.id.date_text);
        }
    }
}
