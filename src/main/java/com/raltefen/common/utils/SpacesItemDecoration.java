/*
 * Adds the same bottom gap, in pixels, below every RecyclerView item.
 */
package com.raltefen.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int bottom;

    public SpacesItemDecoration(int bottom) {
       this.bottom=bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // super clears outRect to zero first, so only the bottom offset is set and the other three
        // stay 0.
        outRect.bottom = bottom;
    }
}
