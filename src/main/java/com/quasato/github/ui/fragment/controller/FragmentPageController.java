package com.quasato.github.ui.fragment.controller;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentActivity;

import com.alorma.github.sdk.bean.dto.response.ShaUrl;
import com.quasato.github.menu.MainMenuItem;
import com.quasato.github.ui.fragment.BaseFragment;
import com.quasato.github.ui.fragment.EventsFragment;
import com.quasato.github.ui.fragment.ExploreFragment;
import com.quasato.github.ui.fragment.FollowFragment;
import com.quasato.github.ui.fragment.GistsFragment;
import com.quasato.github.ui.fragment.IssuesFragment;
import com.quasato.github.ui.fragment.RepoReadmeFragment;
import com.quasato.github.ui.fragment.RepositoryFragment;
import com.quasato.github.ui.fragment.StarredFragment;
import com.quasato.github.ui.fragment.ToolbarCallback;
import com.quasato.github.ui.fragment.UserListLikeFragment;

/**
 * Puts the fragment of a column into the host's container. A host that implements ToolbarCallback
 * gets each fragment's toolbar.
 */
public class FragmentPageController {

    private final FragmentActivity activity;
    private final int containerId;
    private int pageIndex;

    public FragmentPageController(FragmentActivity activity, @IdRes int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    /**
     * Tab or list type of the next page shown (FOLLOW and USERLIKE read it).
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void show(ShaUrl object, MainMenuItem column) {
        BaseFragment fragment = createFragment(column);
        Bundle args = new Bundle();
        args.putSerializable("column", column);
        args.putParcelable("object", object);
        args.putInt("page_index", pageIndex);
        fragment.setArguments(args);
        if (activity instanceof ToolbarCallback) {
            fragment.setToolbarListener((ToolbarCallback) activity);
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

    private BaseFragment createFragment(MainMenuItem column) {
        switch (column) {
            case EVENTS:
                return new EventsFragment();
            case EXPLORE:
                return new ExploreFragment();
            case FOLLOW:
                return new FollowFragment();
            case ISSUES:
                return new IssuesFragment();
            case STARRED:
                return new StarredFragment();
            case GISTS:
                return new GistsFragment();
            case USERLIKE:
                return new UserListLikeFragment();
            case README:
                return new RepoReadmeFragment();
            case REPO:
            default:
                return new RepositoryFragment();
        }
    }
}
