/*
 * Throttles clicks app-wide with one shared timestamp: a call within 1500 ms of the last accepted
 * call shows a toast and returns true.
 */
package com.raltefen.common.utils;

import com.raltefen.library.utils.ToastUtils;

public class DoubleClickUtils {

    private static Long sLastClick = 0L;
    private static final Long FILTER_TIME = 1500L;

    public static boolean isDoubleClick() {
        if (System.currentTimeMillis() - sLastClick >= FILTER_TIME) {
            sLastClick = System.currentTimeMillis();
            return false;
        } else {
            ToastUtils.showToast("重复点击");
            return true;
        }
    }
}
