/*
 * Explore screen with two search tabs, Repository and User, in a view pager under the plain
 * toolbar. The menu's search action view sends query text, expand and close events to Explore
 * listener classes given this fragment. refresh pushes the current query to every tab through
 * BaseInSearchFragment.setQuery. The tab layout is linked to the pager by an ExploreTabSetup
 * posted to the tab layout, so that setup runs later on the UI thread.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.quasato.github.R;
import com.quasato.github.util.StringUtils;

public class ExploreFragment extends BaseToolBarFragment {
    FragmentTitlePagerAdapter pagerAdapter;
    String query;
    /**
     * refresh sets this to true whenever StringUtils.isEmpty reports the query empty.
     */
    boolean queryCleared = true;

    private void setupPager(ViewPager pager) {
        pagerAdapter = new FragmentTitlePagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(RepositoryInSearchFragment.newInstance(), "Repository");
        pagerAdapter.addFragment(UserInSearchFragment.newInstance(), "User");
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void refresh() {
        if(StringUtils.isEmpty(query)) {
            queryCleared = true;
        }

        // Every page added in setupPager must be a BaseInSearchFragment that has already built its
        // view, since setQuery refreshes that page's list.
        for(int i=0; i< pagerAdapter.getCount(); i++) {
            BaseInSearchFragment fragmentIn = (BaseInSearchFragment) pagerAdapter.getItem(i);
            fragmentIn.setQuery(query);
        }
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.inner_explore_tabs_compat, null);
        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        setupPager(pager);
        mTabLayout.post(new ExploreTabSetup(this, pager));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This replaces the base menu_main inflation without calling super, so refreshItem stays
        // null in this fragment.
        getActivity().getMenuInflater().inflate(R.menu.menu_explore, menu);

        MenuItem search = menu.findItem(R.id.action_search);
        MenuItemCompat.setOnActionExpandListener(search, new ExploreMenuExpandListener(this));

        SearchView searchView = (SearchView) search.getActionView();
        searchView.setQueryHint("search condition");
        searchView.setOnQueryTextListener(new ExploreQueryListener(this));
        searchView.setOnCloseListener(new ExploreCloseListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search and update clicks both return true. Any other item is passed to BaseFragment.
        boolean result = true;

        int itemId = item.getItemId();
        if (itemId == R.id.action_search) {

        }else if(itemId == R.id.update){
            refresh();
        }else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
