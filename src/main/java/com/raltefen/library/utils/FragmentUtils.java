/*
 * Switches which fragment is visible in a container by hiding the current one and adding or
 * showing another, rather than replacing it, so hidden fragments stay attached and keep their
 * state.
 */
package com.raltefen.library.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    public static void replaceFragment(FragmentManager supportFragmentManager, int containerViewId, Fragment currentFragmentTag, Fragment hideOverFragmentTag) {
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // With no current fragment, the new one is added, tagged with its class name, and
        // committed synchronously while ignoring saved state. Otherwise the current one is hidden
        // and the add is committed asynchronously.
        if (currentFragmentTag == null) {
            fragmentTransaction.add(containerViewId, hideOverFragmentTag, hideOverFragmentTag.getClass().getName()).commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.hide(currentFragmentTag).add(containerViewId, hideOverFragmentTag, hideOverFragmentTag.getClass().getName()).commit();
        }
    }

    public static void hideShowFragment(FragmentManager supportFragmentManager, int containerViewId, Fragment currentFragmentTag, Fragment hideOverFragmentTag, String showFragment) {
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (currentFragmentTag == null) {
            fragmentTransaction.add(containerViewId, hideOverFragmentTag, showFragment).commitNowAllowingStateLoss();
        } else {
            // An existing fragment with the showFragment tag is reused and shown, and
            // hideOverFragmentTag is then ignored; only when no such fragment exists is it added
            // under that tag.
            Fragment fragmentByTag = supportFragmentManager.findFragmentByTag(showFragment);
            if (fragmentByTag == null) {
                fragmentTransaction.hide(currentFragmentTag).add(containerViewId, hideOverFragmentTag, showFragment).commit();
            } else {
                fragmentTransaction.hide(currentFragmentTag).show(fragmentByTag).commit();
            }
        }
    }
}
