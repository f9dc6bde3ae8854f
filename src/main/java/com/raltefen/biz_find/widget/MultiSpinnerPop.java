/*
 * A three-level cascading picker shown in a PopupWindow below an anchor view. Top-level filters
 * fill the first list. Choosing an item with a non-empty subList fills the next list, while
 * choosing an item without children, or any third-level item, reports it to the listener and
 * dismisses the popup. The window and adapters are built on the first showPop and reused by later
 * calls on the same instance.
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
import com.raltefen.biz_find.databinding.SpinnerMultiPopBinding;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.ui.adapter.SpinnerMutiAdapter;
import com.raltefen.library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiSpinnerPop {
    private PopupWindow popupWindow;
    private SpinnerMutiAdapter adapter1, adapter2, adapter3;
    private int item1Position;

    /**
     * Returns a new object on each call rather than a shared one, so popup state lasts only as
     * long as the caller keeps the instance.
     */
    public static MultiSpinnerPop getInstance() {
        return new MultiSpinnerPop();
    }

    private void init(Context context) {
        SpinnerMultiPopBinding popBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_multi_pop, null, true);
        popupWindow = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popBinding.recycler1.setLayoutManager(new LinearLayoutManager(context));
        popBinding.recycler2.setLayoutManager(new LinearLayoutManager(context));
        popBinding.recycler3.setLayoutManager(new LinearLayoutManager(context));

        adapter1 = new SpinnerMutiAdapter(new ArrayList<>(), -1, 1);
        adapter2 = new SpinnerMutiAdapter(new ArrayList<>(), -1);
        adapter3 = new SpinnerMutiAdapter(new ArrayList<>(), -1);

        popBinding.recycler1.setAdapter(adapter1);
        popBinding.recycler2.setAdapter(adapter2);
        popBinding.recycler3.setAdapter(adapter3);

        popupWindow.setTouchable(true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
    }

    /**
     * All three click handlers are set again on every call, so the newest listener replaces
     * earlier ones. The lower two lists are emptied so nothing from a previous showing remains.
     */
    public void showPop(Context context, List<PoiModels.FilterModel> list, View view, OnItemClickListener listener) {
        if (popupWindow == null) {
            init(context);
        }
        adapter1.setNewInstance(list);
        adapter2.setNewInstance(new ArrayList<>());
        adapter3.setNewInstance(new ArrayList<>());

        // The first level reacts to child-view clicks, while the other two react to item clicks.
        // Picking a first-level parent also empties the third list, so it never shows children of
        // an older second-level choice. setSelect runs in both branches, including after a
        // dismiss.
        adapter1.setOnItemChildClickListener((adapter, view1, position) -> {
            if (!CollectionUtils.isEmpty(adapter1.getItem(position).subList)) {
                adapter2.setNewInstance(adapter1.getItem(position).subList);
                adapter3.setNewInstance(new ArrayList<>());
            } else {
                listener.onItemClick(adapter1.getItem(position));
                popupWindow.dismiss();
            }
            adapter1.setSelect(position);
        });

        adapter2.setOnItemClickListener((adapter, view12, position) -> {
            if (!CollectionUtils.isEmpty(adapter2.getItem(position).subList)) {
                adapter3.setNewInstance(adapter2.getItem(position).subList);
                // Only this branching path marks and redraws the second-level selection; a leaf
                // pick dismisses without marking.
                adapter2.setSelect(position);
                adapter2.notifyItemChanged(position);
            } else {
                listener.onItemClick(adapter2.getItem(position));
                popupWindow.dismiss();
            }
        });

        adapter3.setOnItemClickListener((adapter, view13, position) -> {
            listener.onItemClick(adapter3.getItem(position));
            popupWindow.dismiss();
        });

        // Drops the window 10 pixels below the anchor with no horizontal offset.
        popupWindow.showAsDropDown(view, 0, 10);
    }

    public interface OnItemClickListener {
        void onItemClick(PoiModels.FilterModel item);
    }
}
