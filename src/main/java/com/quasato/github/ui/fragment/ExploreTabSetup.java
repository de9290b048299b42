/*
 * Adds two untitled tabs to the explore tab layout, then ties that layout to the given pager.
 * setupWithViewPager takes the tab labels from the page titles of the pager's adapter.
 */
package com.quasato.github.ui.fragment;

import android.support.v4.view.ViewPager;

class ExploreTabSetup implements Runnable {

    final ExploreFragment fragment;
    final ViewPager pager;

    ExploreTabSetup(ExploreFragment fragment, ViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override
    public void run() {
        fragment.mTabLayout.addTab(fragment.mTabLayout.newTab().setText(""));
        fragment.mTabLayout.addTab(fragment.mTabLayout.newTab().setText(""));
        fragment.mTabLayout.setupWithViewPager(pager);
    }
}
