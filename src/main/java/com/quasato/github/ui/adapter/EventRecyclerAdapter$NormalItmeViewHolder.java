package com.quasato.github.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

/**
 * Caches the event row's views. The adapter reference is kept for use by the row's listeners.
 */
public class EventRecyclerAdapter$NormalItmeViewHolder extends RecyclerView.ViewHolder {
    final EventRecyclerAdapter adapter;
    public TextView        contentText;
    public TextView        bodyText;
    public TextView        timeText;
    public CircleImageView avatarView;

    public EventRecyclerAdapter$NormalItmeViewHolder(EventRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // contentText holds the clickable sentence and bodyText holds the optional detail line.
        // Both ids must be present in the event item layout.
        contentText = (TextView) itemView.findViewById(R.id.content_text);
        bodyText = (TextView) itemView.findViewById(R.id.body_text);
        timeText = (TextView) itemView.findViewById(R.id.time_text);
        avatarView = (CircleImageView) itemView.findViewById(R.id.avatar);
    }
}
