/*
 * Shows repositories as rows with the owner's avatar, name, language, description, a stats line
 * and the update date. onCreateViewHolder inflates each row once and attaches both click and
 * long-click listeners when those are set. onBindViewHolder fills every text field from the entry
 * in items at that position, using empty text for a missing language and a fixed placeholder for a
 * missing description. The avatar listener is rebuilt on each bind so it refers to the repository
 * currently shown.
 */
package com.quasato.github.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alorma.github.sdk.bean.dto.response.Repository;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;
import com.quasato.github.util.DateUtil;
import com.quasato.github.util.StringUtils;

public class RepositoryRecyclerAdapter extends BaseRecyclerAdapter<Repository> {


    public RepositoryRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_repository, parent, false);
        RepositoryItemViewHolder holder = new RepositoryItemViewHolder(this,
                view);
        // Both listeners are checked only at creation, so holders created earlier miss listeners
        // set later.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new RepositoryItemClickListener(this,holder));
        }
        // Unlike the comment list, long press is decided once per holder for every row here and is
        // never cleared on rebind.
        if (onItemLongClickListener != null) {
            holder.itemView.setLongClickable(true);
            holder.itemView.setOnLongClickListener(new RepositoryItemLongClickListener(this,holder));
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        Repository repository = items.get(position);
        RepositoryItemViewHolder repositoryItemViewHolder = (RepositoryItemViewHolder) holder;
        repositoryItemViewHolder.nameText.setText(repository.name);
        // An empty language becomes empty text, not the placeholder, so a recycled row does not
        // keep an earlier repository's language.
        repositoryItemViewHolder.languageText.setText(StringUtils.isEmpty(repository.language) ? "":repository.language);
        repositoryItemViewHolder.descriptionText.setText(StringUtils.isEmpty(repository.description) ? "暂无" : repository.description);
        // The counts are passed in the order stars, forks, watchers. For example, 10, 2 and 5 fill
        // the format's three arguments in that order.
        String statsFormat = context.getString(R.string.stats_format, repository.stargazers_count,
                repository.forks_count, repository.watchers_count);
        repositoryItemViewHolder.statsText.setText(statsFormat);
        repositoryItemViewHolder.updatedText.setText(context.getString(R.string.update_at,DateUtil.dateFormat.format(repository.updated_at)));
        // Rebuilt per bind so the tap refers to this position's repository.
        repositoryItemViewHolder.avatarView.setOnClickListener(new RepositoryAvatarClickListener(this,repository,repositoryItemViewHolder));
        MyApplication.getInstance().loadAvatar(repository.owner.avatar_url, repositoryItemViewHolder.avatarView);
    }

    /**
     * The layout ids differ from the field names: the name is in repository_text, the description
     * in body_text, the stats in other_text and the date in date_text.
     */
    public static class RepositoryItemViewHolder extends RecyclerView.ViewHolder {
        final RepositoryRecyclerAdapter adapter;
        public TextView        nameText;
        public TextView        languageText;
        public TextView        descriptionText;
        public TextView        statsText;
        public TextView        updatedText;
        public CircleImageView avatarView;

        public RepositoryItemViewHolder(RepositoryRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            nameText = (TextView) itemView.findViewById(R.id.repository_text);
            languageText = (TextView) itemView.findViewById(R.id.language_text);
            descriptionText = (TextView) itemView.findViewById(R.id.body_text);
            statsText = (TextView) itemView.findViewById(R.id.other_text);
            updatedText = (TextView) itemView.findViewById(R.id.date_text);
            avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
        }
    }
}
