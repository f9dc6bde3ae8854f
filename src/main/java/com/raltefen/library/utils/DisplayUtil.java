/*
 * Converts between dp, sp and pixels using the display metrics of a context, or of the application
 * in the one-argument dip2px, and reads screen and system bar sizes. The int conversions add 0.5
 * before truncating, which rounds positive values half up; the sp conversions return the raw
 * float.
 */
package com.raltefen.library.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.raltefen.library.GlobalContext;

/**
 * 尺寸转换与屏幕信息
 */
public class DisplayUtil {

    public static int dip2px(float dpValue) {
        // Example: 10 dp at density 2.75 is 27.5 + 0.5, truncated to 28 px.
        return (int) (dpValue * GlobalContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, int pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float spValue) {
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float px2sp(Context context, float pxValue) {
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * heightPixels is the display area left to the app, which can leave out system bars, unlike
     * getWindowHeight.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The height of the whole window, system bars included. */
    public static int getWindowHeight(Context context) {
        // getRealMetrics fills in the full physical display size, not the area left after system
        // decorations.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /** The status bar's height in pixels. */
    public static int getOtherStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        Resources resources = context.getResources();
        // Looks the dimension up by name in the framework's resources. If it is not there the id
        // is 0, so the height is 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
