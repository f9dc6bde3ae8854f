/*
 * Item spacing for a two-column list: every item gets port above and below, and side padding
 * alternates by position parity.
 */
package com.raltefen.biz_find.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int land;
    private int port;

    public SpacesItemDecoration(int land, int port) {
        this.land = land;
        this.port = port;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = port;
        outRect.top = port;
        // Even positions get land on the left and half of it on the right, odd ones the reverse;
        // for land 20, columns sit 20 apart and 20 from each edge.
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = land;
            outRect.right = land / 2;
        } else {
            outRect.left = land / 2;
            outRect.right = land;
        }
    }
}
