/*
 * Pairs a list of fragments with a list of titles by index, giving the pager one page per
 * fragment.
 */
package com.telrizo.glory.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The store page's tab pages (MallSubPageFragment or ShopSubPageFragment) with their titles.
 */
public class MallIndexMainPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    /**
     * The wildcard type lets callers pass a list of any Fragment subclass.
     */
    private List<? extends Fragment> fragments;

    public MallIndexMainPagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Only the fragment list sets the page count. titles needs an entry for every position, or
        // getPageTitle throws IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
