/*
 * Shows the followings and followers of the base class's user in a two-tab ViewPager, opening on
 * the tab given by the optional "page_index" argument. onViewCreated reads that index, and
 * createContentView builds the pager through setupViewPager. The tab strip is wired later through
 * a posted FollowTabSetup.
 */
package com.quasato.github.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.quasato.github.R;

/**
 * The type Follow fragment.
 */
public class FollowFragment extends BaseToolBarFragment {

    private int pageIndex = 0;

    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager because the pages are nested inside this fragment. Tab 0
        // is Followings and tab 1 is Followers, which is how page_index values map.
        FragmentTitleInstantiatingPagerAdapter adapter = new FragmentTitleInstantiatingPagerAdapter(getChildFragmentManager());
        adapter.addFragment(FollowingFragment.newInstance(user.login), "Followings");
        adapter.addFragment(FollowerFragment.newInstance(user.login), "Followers");
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // refresh does nothing in this fragment, so its menu item is hidden.
        refreshItem.setVisible(false);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle extras = getArguments();
        if (extras!=null) {
            // Read before super.onViewCreated, so pageIndex is set before the base class
            // continues. A missing bundle or key leaves tab 0.
            pageIndex = extras.getInt("page_index", 0);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Create content view view.
     *
     * @return the view
     */
    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_user_follow, null);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.user_follow_viewpager);
        setupViewPager(viewPager);
        // Posted to the tab layout's message queue, so FollowTabSetup runs after this method has
        // returned the view rather than while the view is still being built.
        mTabLayout.post(new FollowTabSetup(this,viewPager));
        return view;
    }

}
