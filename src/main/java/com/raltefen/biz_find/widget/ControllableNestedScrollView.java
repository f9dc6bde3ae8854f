/*
 * A NestedScrollView that can take over upward drags from its children and that consumes
 * nested-scroll deltas before its inner list sees them. While its first child still has content
 * below the visible area, it intercepts vertical upward drags and takes the whole dy of
 * downward-scrolling pre-scrolls itself. When scrolling back up, it consumes the delta only once
 * the inner NestedScrollView or RecyclerView can scroll up no further. canScroll(false) turns off
 * all interception.
 */
package com.raltefen.biz_find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可控制的NestedScrollView
 */
public class ControllableNestedScrollView extends NestedScrollView {

    /**
     * Coordinates of the last ACTION_DOWN, used to classify later MOVE events.
     */
    private float startY;
    private float startX;
    /**
     * When false, onInterceptTouchEvent always returns false and every touch goes to the children.
     */
    private boolean canScroll = true;

    public ControllableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ControllableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ControllableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            startX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //向下滑动且沿y轴滑动
            if (event.getY() - startY < 0 && Math.abs(event.getX() - startX) < Math.abs(event.getY() - startY)) {
                // The first child's measured height above scrollY + height means content remains
                // below. Example: child 2000, height 800, scrollY 1200 gives 2000 > 2000, which is
                // false, so the drag is left to the child.
                if (getChildAt(0).getMeasuredHeight() > getScrollY() + getHeight()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return super.onInterceptTouchEvent(event);
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    public void canScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Any RecyclerView target is accepted whatever the axes; other targets fall back to
        // NestedScrollView's decision.
        if (target instanceof RecyclerView) {
            return true;
        }
        return super.onStartNestedScroll(child, target, axes, type);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        super.onNestedScrollAccepted(child, target, axes, type);

    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        //手指滑动的方向 (向上>0还是向下<0)
        View childAt = getChildAt(0);
        if (target instanceof NestedScrollView) {
            // && binds tighter than ||. Example: dy=30, child 2000, scrollY 500, height 800 gives
            // 2000 > 1300, so this view scrolls 30 and reports all of it consumed, leaving none
            // for the target. A negative dy is taken only when scrollY isn't 0 and the target
            // can't scroll further up.
            if (childAt.getMeasuredHeight() > getScrollY() + getHeight() && dy > 0 ||
                    getScrollY() != 0 && dy < 0 && !((NestedScrollView) target).canScrollVertically(-1)) {
                scrollBy(0, dy);
                //消费
                consumed[1] = dy;
            }
        } else { // 对rv 进行处理
            // Any target that isn't a NestedScrollView is cast to RecyclerView here, so only
            // RecyclerView targets may reach this branch.
            if (childAt.getMeasuredHeight() > getScrollY() + getHeight() && dy > 0 ||
                    getScrollY() != 0 && dy < 0 && !((RecyclerView) target).canScrollVertically(-1)) {
                scrollBy(0, dy);
                consumed[1] = dy;
            }
        }

    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);

    }
}
