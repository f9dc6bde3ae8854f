/*
 * Holds one list row's drag state: canMove is fixed when the object is built, while visibility
 * starts as View.VISIBLE and changes only through setVisibility.
 */
package com.raltefen.trip.ui.editv2.move.bean;

import android.view.View;

/**
 * 列表项的拖动数据：是否可拖动，拖动时的显隐状态
 */
public class MoveItemData implements ItemData, MoveData {

    private final boolean canMove;
    private int visibility = View.VISIBLE;

    public MoveItemData(boolean canMove) {
        this.canMove = canMove;
    }

    @Override
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public int getVisibility() {
        return visibility;
    }

    @Override
    public boolean isCanMove() {
        return canMove;
    }
}
