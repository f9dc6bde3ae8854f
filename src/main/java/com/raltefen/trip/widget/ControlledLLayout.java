/*
 * A LinearLayout whose reported visibility can be forced off through changeShown. It never takes
 * touches itself: it does not intercept its children's events, and its own touch handling returns
 * false, so unclaimed touches pass up to its parent.
 */
package com.raltefen.trip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ControlledLLayout extends LinearLayout {
    private boolean isShown =true;
    public ControlledLLayout(Context context) {
        super(context);
    }

    public ControlledLLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlledLLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void changeShown(boolean shown) {
        isShown = shown;
    }
    @Override
    public boolean isShown() {
        // When the flag is false this reports hidden whatever the real visibility is; otherwise
        // the normal check through the ancestors applies.
        if (isShown){
            return super.isShown();
        }else{
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
