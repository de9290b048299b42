/*
 * Shows gists as rows with the owner's avatar, file count, comment count, description, and created
 * and updated dates. onCreateViewHolder inflates the row and adds the item click listener when one
 * is set. onBindViewHolder fills every field from the entry in items at that position, and an
 * empty description gets a fixed placeholder string. The avatar listener is made anew on each
 * bind, so it refers to the gist currently shown.
 */
package com.quasato.github.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alorma.github.sdk.bean.dto.response.Gist;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.util.DateUtil;
import com.quasato.github.util.StringUtils;

public class GistRecyclerAdapter extends BaseRecyclerAdapter<Gist> {

    public GistRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gist, parent, false);
        GistItemViewHolder holder = new GistItemViewHolder(this, view);
        // Checked once per holder, so holders created before a listener is set stay without one.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new GistItemClickListener(this, holder));
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder,
                                    int position) {
        Gist gist = items.get(position);
        GistItemViewHolder gistItemViewHolder = (GistItemViewHolder) holder;
        // files may be null. The count is then cleared, so a recycled row shows no earlier value.
        if (gist.files != null) {
            gistItemViewHolder.filesCountText.setText(String.valueOf(gist.files.size()));
        } else {
            gistItemViewHolder.filesCountText.setText("");
        }
        // String.valueOf turns the count into text; passing a bare int to setText would be read as
        // a string resource id instead.
        gistItemViewHolder.commentsText.setText(String.valueOf(gist.comments));
        // Both dates go through DateUtil.dateFormat and are inserted as the single argument of the
        // update_at and created_at string resources.
        gistItemViewHolder.updatedText.setText(context.getString(R.string.update_at, DateUtil.dateFormat.format(gist.updated_at)));
        gistItemViewHolder.descriptionText.setText(StringUtils.isEmpty(gist.description) ? "暂无" : gist.description);
        gistItemViewHolder.createdText.setText(context.getString(R.string.created_at, DateUtil.dateFormat.format(gist.created_at)));
        // A new avatar listener on each bind keeps a recycled row from acting on the gist it
        // showed before.
        gistItemViewHolder.avatarView.setOnClickListener(new GistAvatarClickListener(this,gist,gistItemViewHolder));
        MyApplication.getInstance().loadAvatar(gist.owner.avatar_url,gistItemViewHolder.avatarView);
    }

    /**
     * Field names differ from the layout ids: the description sits in body_text and the creation
     * date in date_text.
     */
    public static class GistItemViewHolder extends RecyclerView.ViewHolder {
        final GistRecyclerAdapter adapter;
        public TextView        updatedText;
        public TextView        filesCountText;
        public TextView        commentsText;
        public TextView        descriptionText;
        public TextView        createdText;
        public CircleImageView avatarView;

        public GistItemViewHolder(GistRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            updatedText = (TextView) itemView.findViewById(R.id.updated_text);
            filesCountText = (TextView) itemView.findViewById(R.id.files_text);
            commentsText = (TextView) itemView.findViewById(R.id.comment_text);
            descriptionText = (TextView) itemView.findViewById(R.id.body_text);
            createdText = (TextView) itemView.findViewById(R.id.date_text);
            avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
        }
    }
}
