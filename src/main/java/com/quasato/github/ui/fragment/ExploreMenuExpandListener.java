/*
 * Resets the explore search when the search action view collapses, clearing the query on the
 * fragment and on every page of its pager.
 */
package com.quasato.github.ui.fragment;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

class ExploreMenuExpandListener implements MenuItemCompat.OnActionExpandListener {

    final ExploreFragment fragment;

    ExploreMenuExpandListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // queryCleared is set false by a submit in ExploreQueryListener, so this runs once per
        // query. A second collapse with nothing new searched does no work.
        if (!fragment.queryCleared) {
            fragment.query = null;

            for (int i = 0; i < fragment.pagerAdapter.getCount(); i++) {
                BaseInSearchFragment f = (BaseInSearchFragment) fragment.pagerAdapter.getItem(i);
                f.setQuery(null);
            }

            fragment.queryCleared = true;
        }
        return true;  // Return true to collapse action view
    }
}
