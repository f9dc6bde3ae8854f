/*
 * Switches the home screen's bottom-tab content by showing one fragment in R.id.find_frame and
 * hiding the previous one. Fragments are looked up by tag strings, so each tab's fragment is
 * created on its first visit and reused afterwards. changeFragment is the entry point, and
 * getSelectedFragment reads the current tab's fragment back through the stored tag.
 */
package com.raltefen.main;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 首页底部导航
 */
public class HomeBottomManager {

    /**
     * 发现
     */
    public static final int TAB_FIND = 0;
    /**
     * 行程
     */
    public static final int TAB_ROUTER = 1;
    /**
     * 添加
     */
    public static final int TAB_ADD = 2;

    /**
     * 底部碎片类型
     */
    public @interface FragmentTag {
        /**
         * 发现
         */
        String TAG_FIND = "FIND";
        /**
         * 行程
         */
        String TAG_ROUTER = "ROUTER";
        /**
         * 添加
         */
        String TAG_ADD = "ADD";
    }

    private FragmentManager fragmentManager;
    /**
     * Null until the first changeFragment call; it is the only state kept across tab switches.
     */
    private String selectedFragmentTag;

    public HomeBottomManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void changeFragment(int id) {
        String oldTag = this.selectedFragmentTag;
        String newTag = getFragmentTag(id);
        // Choosing the tab that is already shown does nothing; on the first call the old tag is
        // null, so the switch always goes ahead.
        if (TextUtils.equals(oldTag, newTag)) {
            return;
        }
        Fragment oldFragment = fragmentManager.findFragmentByTag(this.selectedFragmentTag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (oldFragment != null) {
            transaction.hide(oldFragment);
        }
        // The new tag is stored before the fragment is looked up or created, so
        // getSelectedFragment follows the new tab once the transaction is committed.
        this.selectedFragmentTag = newTag;
        Fragment toFragment = fragmentManager.findFragmentByTag(newTag);
        if (toFragment == null) {
            // Built through ARouter route paths only when the FragmentManager has no fragment
            // under this tag yet; later visits reuse the existing one.
            toFragment = createFragment(id);
            transaction.add(R.id.find_frame, toFragment, newTag);
        }
        transaction.show(toFragment);
        // Allowing state loss lets the switch be committed even after the activity has saved its
        // state, at the cost that the change may not be restored.
        transaction.commitAllowingStateLoss();
    }

    public Fragment getSelectedFragment() {
        return selectedFragmentTag != null ? fragmentManager.findFragmentByTag(selectedFragmentTag) : null;
    }

    private Fragment createFragment(int tabTab) {
        Fragment fragment = null;
        switch (tabTab) {
            case TAB_FIND:
                fragment = (Fragment) ARouter.getInstance().build("/find/findFragment").navigation();
                break;
            case TAB_ROUTER:
                fragment = (Fragment) ARouter.getInstance().build("/trip/routerFragment").navigation();
                break;
        }
        return fragment;
    }


    /**
     * Maps tab ids to fragment tags; any id other than 0, 1 or 2 returns "", e.g. 5 gives "".
     */
    public String getFragmentTag(int id) {
        switch (id) {
            case HomeBottomManager.TAB_FIND:
                return FragmentTag.TAG_FIND;
            case HomeBottomManager.TAB_ROUTER:
                return FragmentTag.TAG_ROUTER;
            case HomeBottomManager.TAB_ADD:
                return FragmentTag.TAG_ADD;
            default:
                return "";
        }
    }

}
