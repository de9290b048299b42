package com.quasato.github.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.util.DateUtil;
import com.quasato.github.util.StringUtils;

/**
 * Lists Repository items with name, language, description, counts, update date and owner avatar.
 */
public class RepositoryRecyclerAdapter extends BaseRecyclerAdapter<Repository> {


    public RepositoryRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_repository, parent, false);
        RepositoryRecyclerAdapter$RepositoryItmeViewHolder holder = new RepositoryRecyclerAdapter$RepositoryItmeViewHolder(this,
                view);
        // Both click and long-click listeners are bound only at holder creation. Listeners set
        // later do not reach existing rows.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new RepositoryItemClickListener(this,holder));
        }
        if (onItemLongClickListener != null) {
            // Unlike comments, every repository row is long-clickable whenever a listener exists.
            // No per-item check is made.
            holder.itemView.setLongClickable(true);
            holder.itemView.setOnLongClickListener(new RepositoryItemLongClickListener(this,holder));
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        Repository repository = items.get(position);
        RepositoryRecyclerAdapter$RepositoryItmeViewHolder repositoryItmeViewHolder = (RepositoryRecyclerAdapter$RepositoryItmeViewHolder) holder;
        repositoryItmeViewHolder.nameText.setText(repository.name);
        // An empty language shows as blank, while an empty description shows a placeholder.
        repositoryItmeViewHolder.languageText.setText(StringUtils.isEmpty(repository.language) ? "":repository.language);
        repositoryItmeViewHolder.descriptionText.setText(StringUtils.isEmpty(repository.description) ? "暂无" : repository.description);
        // The argument order must match the stats_format placeholders: stars, forks, then
        // watchers.
        String statsFormat = context.getString(R.string.stats_format, repository.stargazers_count,
                repository.forks_count, repository.watchers_count);
        repositoryItmeViewHolder.statsText.setText(statsFormat);
        repositoryItmeViewHolder.updatedText.setText(context.getString(R.string.update_at,DateUtil.dateFormat.format(repository.updated_at)));
        repositoryItmeViewHolder.avatarView.setOnClickListener(new RepositoryAvatarClickListener(this,repository,repositoryItmeViewHolder));
        MyApplication.getInstance().loadAvatar(repository.owner.avatar_url, repositoryItmeViewHolder.avatarView);
    }

}
