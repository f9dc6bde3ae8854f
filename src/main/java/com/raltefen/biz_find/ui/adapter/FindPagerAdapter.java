/*
 * Supplies a ViewPager with pages from a list of fragments, by index, and saves and restores each
 * page's state as pages come and go. When the caller swaps in new fragments, getItemPosition marks
 * pages whose fragment is gone so they are rebuilt.
 */
package com.raltefen.biz_find.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器，标题由调用方的TabLayout设置
 */
public class FindPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public FindPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        // Only the page on screen reaches resumed; off-screen pages stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Kept by reference, not copied, so changes the caller makes take effect after
        // notifyDataSetChanged.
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 城市切换后会换一批Fragment，旧的页面需重建
        return fragments.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }
}
