/*
 * A pager over a fixed list of fragments (the pages of BillDetailActivity and CallShowFragment).
 */
package com.belnelin.ddtb.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given list's fragments in order, and the adapter keeps the list reference itself
 * rather than a copy.
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public BaseViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the visible page reaches RESUMED; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must be within the list, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
