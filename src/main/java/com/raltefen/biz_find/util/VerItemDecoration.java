/*
 * Gives every item land on both sides and port above and below, so adjacent items end up 2 * port
 * apart, e.g. 16 for port 8.
 */
package com.raltefen.biz_find.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerItemDecoration extends RecyclerView.ItemDecoration {

    private int land;
    private int port;

    public VerItemDecoration(int land, int port) {
        this.land = land;
        this.port = port;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = port;
        outRect.top = port;
        outRect.left = land;
        outRect.right = land;
    }
}
