/*
 * Applies a submitted search: it hides the keyboard, stores the text on the explore fragment and
 * hands it to every page of its pager.
 */
package com.quasato.github.ui.fragment;

import android.support.v7.widget.SearchView;

import com.quasato.github.util.ScreenUtils;

class ExploreQueryListener implements SearchView.OnQueryTextListener {

    final ExploreFragment fragment;

    ExploreQueryListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ScreenUtils.hideSoftInput(fragment.getActivity());
        fragment.query = query;

        for (int i = 0; i < fragment.pagerAdapter.getCount(); i++) {
            // Every page must be a BaseInSearchFragment, or this cast throws.
            BaseInSearchFragment f = (BaseInSearchFragment) fragment.pagerAdapter.getItem(i);
            f.setQuery(query);
        }

        fragment.queryCleared = false;
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false lets SearchView keep its default handling of each typed change.
        return false;
    }
}
