/*
 * BaseViewHolder carrying one untyped item object, null until setItemData; ItemMoveHelper finds
 * holders of this type through a view tag.
 */
package com.raltefen.trip.ui.editv2.move;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MoveViewHolder extends BaseViewHolder {

    Object itemData;

    public MoveViewHolder(View view) {
        super(view);
    }

    public Object getItemData() {
        return itemData;
    }

    public void setItemData(Object itemData) {
        this.itemData = itemData;
    }
}
