/*
 * Serves a fixed list of fragments to a pager, one page per element, in list order.
 */
package com.raltefen.main.ui.activity.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the home pager: the given fragments, in order.
 */
public class mFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public mFragmentPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        // Only the page on screen reaches RESUMED, and the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the list element itself. A position outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The list is read each time, so the page count follows the list's current size.
        return fragments.size();
    }
}
