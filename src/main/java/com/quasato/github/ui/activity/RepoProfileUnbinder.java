/*
 * Binds thirteen views of RepoProfileActivity from the layout when constructed and clears the same
 * thirteen fields on unbind. The constructor must have run before the activity or its listeners
 * touch these fields. unbind may be called once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.quasato.github.ui.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.quasato.github.R;
import com.quasato.github.ui.widget.CircleImageView;

public class RepoProfileUnbinder<T extends RepoProfileActivity> implements Unbinder {
    protected T target;

    /**
     * source is the view root that Finder searches and target receives the views; each lookup
     * fails if its id is missing or the view has another type, and the quoted text names the field
     * in that failure.
     */
    public RepoProfileUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.mCollapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.mTvRepoName = finder.findRequiredViewAsType(source, R.id.tv_repo_name, "field 'mTvRepoName'", TextView.class);
        target.mTvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
        target.mTvUpdateAt = finder.findRequiredViewAsType(source, R.id.tv_update_at, "field 'mTvUpdateAt'", TextView.class);
        // RepoOwnerClickListener passes this image to UserProfileActivity as the start of its
        // transition.
        target.imgAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
        target.progressWheel = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
        // This is the menu that RepoProfileFabListener collapses on click.
        target.mFloatingActionsMenu = finder.findRequiredViewAsType(source, R.id.fab_repo, "field 'mFloatingActionsMenu'", FloatingActionsMenu.class);
        target.mForkActionButton = finder.findRequiredViewAsType(source, R.id.fab_fork, "field 'mForkActionButton'", FloatingActionButton.class);
        target.mStarActionButton = finder.findRequiredViewAsType(source, R.id.fab_star, "field 'mStarActionButton'", FloatingActionButton.class);
        target.mWatchActionButton = finder.findRequiredViewAsType(source, R.id.fab_watch, "field 'mWatchActionButton'", FloatingActionButton.class);
        target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mProfilePart = finder.findRequiredViewAsType(source, R.id.profile_part, "field 'mProfilePart'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the null check and the field clears work on one reference.
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Fields are cleared in the order they were bound; any code that reads them after this
            // point finds null.
            target.mCollapsingToolbarLayout = null;
            target.toolbar = null;
            target.mTvRepoName = null;
            target.mTvDescription = null;
            target.mTvUpdateAt = null;
            target.imgAvatar = null;
            target.progressWheel = null;
            target.mFloatingActionsMenu = null;
            target.mForkActionButton = null;
            target.mStarActionButton = null;
            target.mWatchActionButton = null;
            target.mNestedScrollView = null;
            target.mProfilePart = null;
            // Clearing target is what makes a later unbind call throw.
            this.target = null;
        }
    }
}
