/*
 * Shows a one-choice list of districts in a popup under an anchor view. Each show call builds a
 * fresh popup and adapter. A tap on a row marks it selected, reports the item and index to the
 * caller's listener, and then closes the popup, which in turn fires the caller's dismiss listener.
 */
package com.raltefen.biz_find.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.SpinnerPopBinding;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.ui.adapter.CustomerSpinnerAdapter;

import java.util.List;

/**
 * 区县单选下拉框
 */
public class SpinnerPopWindow {

    /**
     * Returns a new instance on every call, so nothing is shared between popups.
     */
    public static SpinnerPopWindow getInstance() {
        return new SpinnerPopWindow();
    }

    /**
     * 在anchor下方弹出列表，selectedPos为当前选中项，选中后回调并关闭
     */
    public void show(Context context, List<PoiModels.DistrictModel> list, int selectedPos, View anchor,
                     PopupWindow.OnDismissListener dismissListener, OnItemClickListener listener) {
        SpinnerPopBinding popBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_pop, null, false);
        // Full width and only as tall as the list needs.
        PopupWindow popupWindow = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        CustomerSpinnerAdapter adapter = new CustomerSpinnerAdapter(list, selectedPos);
        popBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        popBinding.recycler.setAdapter(adapter);
        // listener must not be null, because the handler calls it without a check. It runs before
        // dismiss, so the dismiss listener fires after the choice is reported.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            adapter.setSelect(position);
            listener.onItemClick(adapter.getItem(position), position);
            popupWindow.dismiss();
        });
        popupWindow.setOutsideTouchable(true);
        // Focus together with outside touch lets a tap outside the popup or the back key close it,
        // which also triggers dismissListener.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(dismissListener);
        // Placed 10 pixels below the anchor's bottom edge, with its left edge aligned to the
        // anchor.
        popupWindow.showAsDropDown(anchor, 0, 10);
    }

    public interface OnItemClickListener {
        void onItemClick(PoiModels.DistrictModel item, int position);
    }
}
