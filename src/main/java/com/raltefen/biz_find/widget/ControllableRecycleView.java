/*
 * A RecyclerView that enables nested scrolling in its constructor, so its scrolls are offered
 * first to a nested-scrolling parent such as ControllableNestedScrollView. Both shorter
 * constructors chain to the three-argument one, so every construction path enables it.
 */
package com.raltefen.biz_find.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可控制的RecycleView(针对多层嵌套嵌套滑动)
 */
public class ControllableRecycleView extends RecyclerView {

    private float startY;

    public ControllableRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public ControllableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllableRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }
}
