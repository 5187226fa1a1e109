/*
 * Pages through a caller-given list of fragments; FragmentPagerAdapter calls getItem only for a
 * position whose fragment the manager does not hold yet, and the list size fixes the page count.
 */
package com.pelvetro.driver.presentation.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, one page each.
 */
public class FragmentsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragmentsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
