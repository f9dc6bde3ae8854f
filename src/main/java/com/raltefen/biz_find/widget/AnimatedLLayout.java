/*
 * A LinearLayout that animates its own showing and hiding. Making it visible or invisible plays a
 * bottom-in animation. Hiding it with GONE plays a bottom-out animation, and only after that
 * finishes is GONE applied and every child removed. onMTouchEvent can trigger that hide from a
 * swipe-down gesture, but the caller must feed it touch events, because the view's own
 * onTouchEvent just defers to LinearLayout.
 */
package com.raltefen.biz_find.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.raltefen.biz_find.R;

/**
 * 动画布局
 */
public class AnimatedLLayout extends LinearLayout {
    /**
     * Minimum downward travel, in pixels, between press and release for onMTouchEvent to hide the
     * view.
     */
    private int MOVE_DISTANCE = 200;

    /**
     * Y of the latest ACTION_DOWN seen by onMTouchEvent, read again on ACTION_UP.
     */
    private float startY;
    /**
     * Y threshold taken from the starting_point attribute; presses at or below it never trigger
     * the swipe-down hide.
     */
    private float startingPoint;
    private Context mContext;

    public AnimatedLLayout(Context context) {
        this(context,null);
    }

    public AnimatedLLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedLLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimatedLLayout);
        // getDimension returns pixels for the attribute; when it is absent, 200 is used as a raw
        // pixel value.
        startingPoint = typedArray.getDimension(R.styleable.AnimatedLLayout_starting_point, 200);
        typedArray.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void setVisibility(final int visibility) {
        // Skipping a request for the current visibility keeps repeated calls from replaying an
        // animation.
        if (getVisibility() == visibility) {
            return;
        }

        // Both VISIBLE and INVISIBLE are applied at once and play the same bottom-in animation.
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE) {
            super.setVisibility(visibility);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_in_anim_open);
            startAnimation(animation);
        } else if (visibility == View.GONE) {
            // For GONE the visibility change is deferred, so the view stays on screen while the
            // close animation runs.
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_out_anim_close);
            startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Calls LinearLayout's setVisibility directly so this override does not start
                    // another animation; the children are then removed, so the layout is empty
                    // when next shown.
                    AnimatedLLayout.super.setVisibility(visibility);
                    removeAllViews();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * Only DOWN and UP are examined; any other action returns false. Example: with startingPoint
     * 200, a press at y=50 released at y=300 travels 250 > 200, so the view is hidden and true is
     * returned; a press at y=250 returns false whatever the travel.
     */
    public boolean onMTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (startY >= startingPoint) {
                return false;
            }
            if (event.getY() - startY > MOVE_DISTANCE) {
                setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }
}
