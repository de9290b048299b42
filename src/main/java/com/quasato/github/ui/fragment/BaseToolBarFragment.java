/*
 * Base for BaseFragment screens that use the plain toolbar in the backup app bar, together with a
 * tab layout. getToolbar shows that app bar and sets the toolbar title from the column's title
 * resource. refresh does nothing unless a subclass overrides it.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quasato.github.R;

public abstract class BaseToolBarFragment extends BaseFragment {
    @BindView(R.id.toolbar_backup) Toolbar mToolbar;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;

    @Override
    public void refresh() {

    }

    @Override
    public Toolbar getToolbar() {
        // This makes the backup app bar visible, whereas BaseCollapsingBarFragment shows
        // mAppBarLayout instead.
        mAppBarLayoutBak.setVisibility(View.VISIBLE);
        mToolbar.setTitle(getActivity().getString(column.getTitleResId()));
        return mToolbar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
