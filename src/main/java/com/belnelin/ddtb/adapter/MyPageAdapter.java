/*
 * Serves a caller-supplied list of fragments to a ViewPager, taking the page count and page order
 * directly from that list.
 */
package com.belnelin.ddtb.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPageAdapter extends FragmentPagerAdapter {

    protected List<Fragment> fragments;

    public MyPageAdapter(FragmentManager fm, List<Fragment> frags) {
        super(fm);
        // The list is stored by reference, so it must not be null, and later edits to it change
        // what getCount and getItem return.
        fragments = frags;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
