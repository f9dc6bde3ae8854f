/*
 * Registration point for a callback that receives MotionEvents and returns a boolean result.
 */
package com.raltefen.pub_mod.service;

import android.view.MotionEvent;

public interface TouchListenerImpl {

    void registerTouchListener(TouchListener touchListener);

    interface TouchListener{
        boolean onMTouchEvent(MotionEvent ev);
    }

}
