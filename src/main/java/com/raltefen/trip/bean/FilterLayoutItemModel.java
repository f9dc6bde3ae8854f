/*
 * A filter row whose type field doubles as the multi-item adapter's view type.
 */
package com.raltefen.trip.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FilterLayoutItemModel implements MultiItemEntity {

    public int type;
    public String title;

    @Override
    public int getItemType() {
        return type;
    }
}
