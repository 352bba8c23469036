/*
 * Supplies a fixed, caller-owned list of fragments to a view pager. The page count and each page
 * come straight from that list, so the list must not be empty of the pages the pager asks for.
 */
package com.landario.common_dealer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommenPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    public CommenPageAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments=fragments;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position comes from the pager and must lie in 0..size-1; otherwise List.get throws.
        return fragments.get(position);
    }



}
