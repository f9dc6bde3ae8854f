/*
 * Reads maxHeight once, in the constructor, and applies it on every measure pass.
 */
package com.raltefen.trip.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltefen.trip.R;

/**
 * A RecyclerView no taller than its maxHeight attribute; without one it measures as usual.
 */
public class MaxRecycleView extends RecyclerView {
    private int maxHeight;

    public MaxRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxRecycleView);
        // A plain dimension comes back in pixels. match_parent and wrap_content come back negative
        // and a missing attribute comes back as 0, so all three leave measuring unchanged.
        maxHeight = ta.getLayoutDimension(R.styleable.MaxRecycleView_maxHeight, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // The parent's height spec is replaced outright, so with maxHeight 300 the list may be
            // up to 300 pixels tall.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
