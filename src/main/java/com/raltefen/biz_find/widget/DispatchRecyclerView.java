/*
 * A RecyclerView whose touch dispatch reads the event's coordinates and then passes the event
 * unchanged to RecyclerView, so its touch behaviour matches the base class.
 */
package com.raltefen.biz_find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DispatchRecyclerView extends RecyclerView {

    public DispatchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DispatchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float downX = 0f;
    private float downY = 0f;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getX();
        ev.getY();
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Returns true when horizontal movement dominates. For example, dx=-40 and dy=10 compare 40 >
     * 10, giving true; equal magnitudes give false.
     */
    private boolean getOrientation(float dx, float dy) {
        return Math.abs(dx) > Math.abs(dy);
    }
}
