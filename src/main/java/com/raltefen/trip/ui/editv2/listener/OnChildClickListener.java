/*
 * Callback for a click on a child view of a trip list row, giving holder, view, row bean and
 * position.
 */
package com.raltefen.trip.ui.editv2.listener;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.trip.ui.editv2.model.BaseTripBean;

public interface OnChildClickListener {
    void onChildClick(BaseViewHolder holder, View view, BaseTripBean bean, int position);
}
