/*
 * Recycler adapter showing organizations as rows of avatar and login. onCreateHolder inflates a
 * row and wires the row tap, onBindHolder fills it from items and wires the avatar tap, and the
 * holder keeps the row's views. Row taps reach onItemClickListener through
 * UserinfoItemClickListener; avatar taps open the organization's profile.
 */
package com.quasato.github.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alorma.github.sdk.bean.dto.response.Organization;
import com.quasato.github.R;
import com.quasato.github.application.MyApplication;
import com.quasato.github.ui.widget.CircleImageView;
import com.quasato.github.ui.widget.pullrefresh.BaseRecyclerAdapter;

public class UserinfoRecyclerAdapter extends BaseRecyclerAdapter<Organization> {

    public UserinfoRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent) {

        View normal = LayoutInflater.from(context).inflate(R.layout.item_userinfo, parent, false);
        UserinfoItemViewHolder userinfoItemViewHolder = new UserinfoItemViewHolder(this, normal);

        // The row listener is attached only if onItemClickListener is already set when the holder
        // is created, so holders made earlier never get one and the forwarder never calls a null
        // listener.
        if (onItemClickListener != null) {
            userinfoItemViewHolder.itemView.setOnClickListener(new UserinfoItemClickListener(this, userinfoItemViewHolder));
        }
        return userinfoItemViewHolder;
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        Organization item = items.get(position);
        UserinfoItemViewHolder itemHolder = (UserinfoItemViewHolder) holder;
        itemHolder.loginText.setText(item.login);
        // Rebuilt on every bind because a recycled holder shows a different organization each
        // time; keeping the old listener would open the wrong profile.
        itemHolder.avatarView.setOnClickListener(new UserinfoAvatarClickListener(this, item, itemHolder));
        MyApplication.getInstance().loadAvatar(item.avatar_url, itemHolder.avatarView);
    }

    public static class UserinfoItemViewHolder extends RecyclerView.ViewHolder {
        final UserinfoRecyclerAdapter adapter;
        public CircleImageView avatarView;
        public TextView loginText;

        public UserinfoItemViewHolder( final UserinfoRecyclerAdapter adapter, final View item) {
            super(item);

            this.adapter = adapter;
            loginText = (TextView) item.findViewById(R.id.text_login);
            avatarView = (CircleImageView) item
                    .findViewById(R.id.avatar_view);
        }

    }
}
