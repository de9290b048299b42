/*
 * Feeds a ViewPager from fragments and titles added in pairs. The base FragmentPagerAdapter calls
 * getItem only for a position it has no fragment for yet, and after that it reuses that fragment.
 */
package com.quasato.github.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class FragmentTitleInstantiatingPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTitleInstantiatingPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * Adding to both lists together keeps index i pointing at a matching fragment and title.
     * getCount grows by one per call.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only delegates to the base, which returns the fragment attached for that position.
        return super.instantiateItem(container, position);
    }
}
