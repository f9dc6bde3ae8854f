/*
 * Finds the activity behind a context by unwrapping its wrapper chain, reports whether that
 * activity is going away, and clips views to a rounded outline.
 */
package com.raltefen.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * View helpers: the activity behind a context, and rounded clipping.
 */
public class ViewUtils {

    public static Activity findActivity(Context context) {
        // Peels off ContextWrapper layers until one is an Activity; if the chain reaches a context
        // that is not a wrapper, the loop ends and null is returned, as it does for a null input.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** True when the context belongs to an activity that is finishing or destroyed. */
    public static boolean isActivityDestroyed(Context context) {
        Activity activity = findActivity(context);
        // A context with no activity behind it gives null here, so the method returns false rather
        // than reporting it destroyed.
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    public static void setClipViewCornerRadius(View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The rectangle is built from the view's width and height at the moment the
                // outline is requested; the radius is in pixels and is captured once when the
                // provider is installed.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipToOutline the outline only shapes shadows; turning it on also clips the
        // view's drawing to the rounded rectangle.
        view.setClipToOutline(true);
    }
}
