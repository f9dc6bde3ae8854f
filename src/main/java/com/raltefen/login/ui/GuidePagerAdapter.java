/*
 * Supplies the guide pager with its pages directly from a caller's fragment list.
 */
package com.raltefen.login.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页 ViewPager 适配器: one page for each given fragment.
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so getItem and getCount read the list as it is at each call. Positions
     * must stay below its size.
     */
    private final List<Fragment> fragments;

    public GuidePagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        // Only the visible page's fragment is resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
