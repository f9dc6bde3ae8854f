package com.raltefen.library;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.WindowManager;

/**
 * Process-wide access to the application. Nothing hands the application in, so it is taken from the
 * running process (ActivityThread.currentApplication), which every process of the app has.
 */
public class GlobalContext {

    private GlobalContext() {}

    public static Application getAppContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static ApplicationInfo getApplicationInfo() {
        return getAppContext().getApplicationInfo();
    }

    public static String getPackageName() {
        return getAppContext().getPackageName();
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static String getString(int resId) {
        return getAppContext().getString(resId);
    }

    public static WindowManager getWindowManager() {
        return (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
