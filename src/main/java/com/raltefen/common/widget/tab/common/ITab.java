package com.raltefen.common.widget.tab.common;

import androidx.annotation.Px;

/**
 * One tab: shows its data and follows the layout's selection.
 */
public interface ITab<D> extends ITabLayout.OnTabSelectedListener<D> {

    void setHiTabInfo(D data);

    /** Sets the tab's height, in pixels. */
    void resetHeight(@Px int height);
}
