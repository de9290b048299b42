package com.quasato.github.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.bean.dto.response.Gist;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.util.DateUtil;
import com.quasato.github.util.StringUtils;

/**
 * Lists Gist items with file count, comment count, description, dates and owner avatar.
 */
public class GistRecyclerAdapter extends BaseRecyclerAdapter<Gist> {

    public GistRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gist, parent, false);
        GistRecyclerAdapter$GistItmeViewHolder holder = new GistRecyclerAdapter$GistItmeViewHolder(this, view);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new GistItemClickListener(this, holder));
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder,
                                    int position) {
        Gist gist = items.get(position);
        GistRecyclerAdapter$GistItmeViewHolder gistItmeViewHolder = (GistRecyclerAdapter$GistItmeViewHolder) holder;
        // files may be null. The count is then cleared, so a recycled row shows no earlier value.
        if (gist.files != null) {
            gistItmeViewHolder.filesCountText.setText(String.valueOf(gist.files.size()));
        } else {
            gistItmeViewHolder.filesCountText.setText("");
        }
        gistItmeViewHolder.commentsText.setText(String.valueOf(gist.comments));
        gistItmeViewHolder.updatedText.setText(context.getString(R.string.update_at, DateUtil.dateFormat.format(gist.updated_at)));
        // An empty or null description shows a fixed placeholder instead of a blank line.
        gistItmeViewHolder.descriptionText.setText(StringUtils.isEmpty(gist.description) ? "暂无" : gist.description);
        gistItmeViewHolder.createdText.setText(context.getString(R.string.created_at, DateUtil.dateFormat.format(gist.created_at)));
        // Rebuilt on each bind because the listener captures the current gist.
        gistItmeViewHolder.avatarView.setOnClickListener(new GistAvatarClickListener(this,gist,gistItmeViewHolder));
        MyApplication.getInstance().loadAvatar(gist.owner.avatar_url,gistItmeViewHolder.avatarView);
    }

}
