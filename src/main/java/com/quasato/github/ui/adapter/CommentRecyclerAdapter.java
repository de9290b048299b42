/*
 * Shows comments as rows with the author's login, avatar, creation time and body.
 * onCreateViewHolder inflates a row and attaches the item click listener, and onBindViewHolder
 * fills it from the entry in items at that position. The body is HTML when body_html has text,
 * otherwise the plain body, otherwise a fixed placeholder string. Long press is turned on only for
 * comments whose author login equals the signed-in user's login, and that choice is made again on
 * every bind.
 */
package com.quasato.github.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alorma.github.sdk.bean.dto.response.GithubComment;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.util.DateUtil;
import com.quasato.github.util.StringUtils;

public class CommentRecyclerAdapter extends BaseRecyclerAdapter<GithubComment> {

    public CommentRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params from the XML are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_issue_comment, parent, false);
        CommentItemViewHolder holder = new CommentItemViewHolder(this, view);
        // The listener is checked only when a holder is created, so holders built before a
        // listener is set never get a click listener.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new CommentItemClickListener(this,holder));
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GithubComment comment = items.get(position);
        CommentItemViewHolder itemHolder = (CommentItemViewHolder) holder;
        itemHolder.loginText.setText(comment.user.login);
        // HTML takes priority over plain text. padWithP reshapes the markup and the tag handler
        // takes part in parsing before Html.fromHtml turns it into styled text.
        if (!StringUtils.isEmpty(comment.body_html)) {
            itemHolder.bodyText.setText(Html.fromHtml(padWithP(comment.body_html), null, new CommentHtmlTagHandler(this)));
        } else if (!StringUtils.isEmpty(comment.body)) {
            itemHolder.bodyText.setText(comment.body);
        } else {
            itemHolder.bodyText.setText("暂无");
        }
        itemHolder.dateText.setText(context.getString(R.string.created_at, DateUtil.dateTimeFormat.format(comment.created_at)));
        itemHolder.avatarView.setOnClickListener(new CommentAvatarClickListener(this,comment,itemHolder));
        // Holders are recycled, so the else branch must clear long-click state; without it, a row
        // reused for someone else's comment would keep the earlier long-press listener.
        if (MyApplication.getInstance().getUser().login.equals(comment.user.login) && onItemLongClickListener != null) {
            itemHolder.itemView.setLongClickable(true);
            itemHolder.itemView.setOnLongClickListener(new CommentItemLongClickListener(this,itemHolder));
        } else {
            itemHolder.itemView.setLongClickable(false);
            itemHolder.itemView.setOnLongClickListener(null);
        }
        MyApplication.getInstance().loadAvatar(comment.user.avatar_url, itemHolder.avatarView);
    }

    /**
     * Inserts "p" after the first character and before the last one. For "abcde" (length 5),
     * insert at 1 gives "apbcde", then insert at 6-1=5 gives "apbcdpe". The input needs at least
     * one character, because insert(1) on an empty buffer throws StringIndexOutOfBoundsException.
     */
    private String padWithP(String bodyHtml) {
        StringBuffer stringBuffer = new StringBuffer(bodyHtml);
        stringBuffer.insert(1, "p");
        stringBuffer.insert(stringBuffer.length()-1, "p");
        return stringBuffer.toString();
    }

    /**
     * Finds the row's four child views once per inflated row, so binds write to them without
     * repeated findViewById lookups.
     */
    public static class CommentItemViewHolder extends RecyclerView.ViewHolder {
        final CommentRecyclerAdapter adapter;
        public TextView               bodyText;
        public CircleImageView        avatarView;
        public TextView               loginText;
        public TextView               dateText;

        public CommentItemViewHolder(CommentRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
            bodyText = (TextView) itemView.findViewById(R.id.body_text);
            loginText = (TextView) itemView.findViewById(R.id.login_text);
            dateText = (TextView) itemView.findViewById(R.id.date_text);
        }
    }
}
