/*
 * Runs a task immediately when called on the main looper's thread and otherwise posts it through
 * MainHandler's shared instance; a thread with no looper also posts.
 */
package com.raltefen.library.utils;

import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class ThreadUtils {

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MainHandler.getInstance().post(runnable);
        }
    }
}
