/*
 * Tracks activities through the application's lifecycle callbacks: creation appends, destruction
 * removes, and the other callbacks do nothing. init must run before the list can fill. Calling it
 * again moves the registration to the new application and empties the list. currentActivity walks
 * back from the newest entry, and finishAllActivity finishes the tracked ones.
 */
package com.raltefen.library.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, in the order they were created, so that all can be finished at once.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private ActivityManager() {}

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // The old application is unregistered first, so a second init never leaves two
        // registrations adding each activity twice.
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        activities.clear();
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void finishAllActivity() {
        // Loops over a copy, so removals during the loop cannot disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so currentActivity returns null before the destroy callbacks arrive.
        activities.clear();
    }

    /** The newest activity still running, or null; PermissionUtil asks through it. */
    public Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Activities already finishing are skipped, so one being closed is never returned.
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
