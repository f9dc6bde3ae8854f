/*
 * Decides whether the bottom navigation bar is showing. For Huawei, Honor, Xiaomi and Redmi brands
 * it reads a global system setting. For other devices it compares the real display size with the
 * size available to the app, using the system navigation_bar_height dimension.
 */
package com.raltefen.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/***
 * 类功能描述：判断底部虚拟按键栏是否已隐藏
 */
public class NavigationBarUtils {

    /**
     * 获取底部navBar是否显示
     */
    public static boolean isNavigationBarHasShown(Context context) {
        String brand = Build.BRAND;//厂商
        String navigationKey = null;
        if (brand.equalsIgnoreCase("HUAWEI") || "HONOR".equals(brand)) {
            navigationKey = "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI") ||
                brand.equalsIgnoreCase("Redmi")) {
            navigationKey = "force_fsg_nav_bar";
        }
        if (!TextUtils.isEmpty(navigationKey)) {
            // A setting value of 1 makes the method return false; a missing setting reads as 0 and
            // returns true.
            boolean result = Settings.Global.getInt(context.getContentResolver(), navigationKey, 0) == 1;
            return !result;
        }

        Object windowManagerObject = context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManagerObject == null) {
            return false;
        }
        WindowManager windowManager = (WindowManager) windowManagerObject;
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics point = new DisplayMetrics();
        display.getRealMetrics(point);
        int screenHeight = point.heightPixels;
        int screenWidth = point.widthPixels;
        DisplayMetrics point2 = new DisplayMetrics();
        display.getMetrics(point2);
        int vh = point2.heightPixels;
        int vw = point2.widthPixels;
        // Height is the long side when the app area is portrait. If the app size plus the bar
        // height exceeds the real size, there is no room for a bar: real 2400, app 2280 and bar
        // 126 give 2406, so the result is false.
        if (vh > vw) {
            if ((vh + getNavigateHeight(context)) > screenHeight) {
                return false;
            }
        } else {
            if ((vw + getNavigateHeight(context)) > screenWidth) {
                return false;
            }
        }
        // Otherwise any gap counts as a bar: an app height of 2274 with a bar of 126 fits in 2400
        // and leaves a 126 gap, so the result is true.
        if (screenWidth - vw <= 0 && screenHeight - vh <= 0) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 获取虚拟导航栏的高度
     */
    public static int getNavigateHeight(Context context) {
        int navigationBarHeight = 0;
        try {
            Resources rs = context.getResources();
            // getIdentifier returns 0 when the dimension is absent, and any exception is printed,
            // so the height falls back to 0.
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigationBarHeight;
    }
}
