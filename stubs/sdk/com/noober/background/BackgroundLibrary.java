/*
 * Stand-in for BackgroundLibrary (not served here). The library reads its own bl_* attributes from
 * layouts as they are inflated; the layouts of this app use none, so inject has nothing to install.
 */
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {

    public static void inject(Context context) {
    }
}
