/*
 * A ViewPager that pages on vertical swipes: the base class only ever receives a copy of each
 * touch event with X and Y swapped and rescaled. A vertical drag therefore reads as a horizontal
 * one. onInterceptTouchEvent decides whether to take a move away from child views. It uses the
 * down position kept in startX and startY and recursive searches of the child tree for a
 * NestedScrollView or RecyclerView.
 */
package com.raltefen.main.ui.activity.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    private float startY;
    private float startX;

    public VerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Here only startY is recorded; the swipe itself is handled by the base class on
                // the swapped copy.
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:

                break;
            default:
                break;
        }
        // MotionEvent.obtain makes a copy, so swapping coordinates does not change the original
        // event that other handlers may still read.
        return super.onTouchEvent(swapTouchEvent(MotionEvent.obtain(event)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                startX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move is kept from the children only if it goes downward (positive Y delta), is
                // more vertical than horizontal, and findRecycleView returns true; otherwise false
                // lets children keep it. For example, moving from (100,100) to (110,160) gives dy
                // 60 > 0 and |dx| 10 < 60, so the RecyclerView check decides.
                if (!(event.getY() - startY > 0 && Math.abs(event.getX() - startX) < Math.abs(event.getY() - startY)
                        && findRecycleView(this))) {
                    return false;
                }
                // Once those conditions hold, a shown NestedScrollView at scrollY 0 makes the
                // pager intercept at once. Otherwise the base class decides using the swapped
                // event.
                if (findScrollView(this)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:

                break;
            default:
                break;
        }
        event = swapTouchEvent(MotionEvent.obtain(event));

        return super.onInterceptTouchEvent(event);
    }


    /**
     * Depth-first search that returns true at the first shown NestedScrollView scrolled to its top
     * (scrollY 0). A NestedScrollView's own children are never searched.
     */
    private boolean findScrollView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View childAt = group.getChildAt(i);
            if (childAt instanceof NestedScrollView) {
                Rect rect = new Rect();
                if (childAt.isShown()) {
                    if (((NestedScrollView) childAt).getScrollY() == 0) {
                        return true;
                    }
                }
            } else if (childAt instanceof ViewGroup) {
                boolean isFind = findScrollView((ViewGroup) childAt);
                if (isFind) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first search over the children. A RecyclerView that is shown and unclipped at its top
     * is skipped when it is empty or can still scroll up. Any other RecyclerView, including a
     * hidden or top-clipped one, returns true at once.
     */
    private  boolean findRecycleView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View childAt = group.getChildAt(i);
            if (childAt instanceof RecyclerView) {
                Rect rect = new Rect();
                if (isVisibleLocal(childAt) && childAt.isShown()) {
                    if (((RecyclerView) childAt).getChildCount() == 0
                            || ((RecyclerView) childAt).canScrollVertically(-1)) {
                        continue;
                    }
                }
                return true;
            } else if (childAt instanceof ViewGroup) {
                boolean isFind = findRecycleView((ViewGroup) childAt);
                if (isFind) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * getLocalVisibleRect fills the visible part in the view's own coordinates, so a top of 0
     * means the top edge is not clipped.
     */
    public static boolean isVisibleLocal(View view) {
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        //若view的高度小于等于父布局的高度，当view完全显示时返回true，否则返回false
        return rect.top == 0;
    }

    /**
     * 交换XY坐标，实现Touch事件的水平和垂直滑动切换
     *
     * @param event 原始事件
     * @return 转换后的事件
     */
    private MotionEvent swapTouchEvent(MotionEvent event) {
        // Each coordinate is scaled onto the other axis. On a 1080x1920 pager, (0, 1920) becomes
        // (1920/1920*1080, 0/1080*1920) = (1080, 0). Before layout, a zero width or height makes
        // these divisions yield NaN or infinity.
        float width = getWidth();
        float height = getHeight();

        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);

        return event;
    }

}
