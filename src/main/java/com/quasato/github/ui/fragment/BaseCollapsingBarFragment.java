/*
 * Base for BaseFragment screens whose toolbar sits inside a collapsing toolbar layout.
 * BaseFragment.onViewCreated calls getToolbar after view binding. getToolbar shows the main app
 * bar, sets the collapsing title from the column's title resource, colours that title white both
 * expanded and collapsed, and returns the bound toolbar. refresh does nothing unless a subclass
 * overrides it.
 */
package com.quasato.github.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quasato.github.R;

public abstract class BaseCollapsingBarFragment extends BaseFragment {
    @BindView(R.id.container) RelativeLayout mHeaderContainer;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.toolbar) Toolbar mToolbar;

    @Override
    public void refresh() {

    }

    @Override
    public Toolbar getToolbar() {
        mAppBarLayout.setVisibility(View.VISIBLE);

        // column is read from the fragment arguments in BaseFragment.onCreateView. Without a
        // column argument it is null, and this line throws.
        String title = getActivity().getString(column.getTitleResId());
        mCollapsingToolbarLayout.setTitle(title);
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        return mToolbar;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
