/*
 * Rejects clicks that come within an interval of the last accepted click, kept in one static field
 * that every caller shares.
 */
package com.raltefen.library.utils;

/**
 * 防重复点击按钮
 * @example
 * <pre>
 * if (BtnClickUtils.isFastDoubleClick(BtnClickUtils.clickIntervalTime)) {//在点击方法添加
 *     return;
 * }
 * </pre>
 */
public class BtnClickUtils {
    private static long mLastClickTime;
    public static final int clickIntervalTime = 500;

    private BtnClickUtils() {}

    /**
     * 判断是否是快速点击
     * @param timeInterval 点击的间隔（毫秒）
     * @return boolean
     */
    public static boolean isFastDoubleClick(int timeInterval) {
        long time = System.currentTimeMillis();
        long intervalTime = time - mLastClickTime;
        // A rejected click keeps the old time: with 500, clicks at 1000, 1300 and 1600 ms are
        // accepted, rejected, accepted.
        if (0L < intervalTime && intervalTime < timeInterval) {
            return true;
        } else {
            mLastClickTime = time;
        }
        return false;
    }
}
