package com.quasato.github.ui.activity;

import android.view.View;

import com.quasato.github.util.ToastUtil;

class UserFollowClickListener implements View.OnClickListener {
    final UserProfileActivity activity;

    UserFollowClickListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's following flag picks unfollow or follow for activity.login, so it must
        // reflect the current follow state.
        if (activity.following) {
            ToastUtil.getInstance(activity).show("Unfollowing...");
            activity.presenter.unfollow(activity.login);
        } else {
            ToastUtil.getInstance(activity).show("Following...");
            activity.presenter.follow(activity.login);
        }
    }

}
