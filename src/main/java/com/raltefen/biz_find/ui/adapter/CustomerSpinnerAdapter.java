/*
 * Binds district names for a drop-down list and highlights one chosen row. The selection is a row
 * index, and -1 means none, in which case binding only sets the text.
 */
package com.raltefen.biz_find.ui.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.ItemViewDropBinding;
import com.raltefen.biz_find.model.PoiModels;

import java.util.List;

public class CustomerSpinnerAdapter extends BaseQuickAdapter<PoiModels.DistrictModel, BaseDataBindingHolder<ItemViewDropBinding>> {
    /**
     * Index of the selected row, or -1 for none; it is compared with each holder's layout
     * position.
     */
    private int position = -1;

    public CustomerSpinnerAdapter(List<PoiModels.DistrictModel> data) {
        this(data, -1);
    }

    public CustomerSpinnerAdapter(List<PoiModels.DistrictModel> data, int position) {
        super(R.layout.item_view_drop, data);
        this.position = position;
        // Registers the item text for the base adapter's child-click listener.
        addChildClickViewIds(R.id.tv_spinner_item);
    }

    /**
     * Stores the new index and rebinds every row, so the old highlight is cleared and the new one
     * drawn.
     */
    public void setSelect(int p) {
        this.position = p;
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseDataBindingHolder<ItemViewDropBinding> holder, PoiModels.DistrictModel model) {
        holder.getDataBinding().tvSpinnerItem.setText(model.name);
        // With no selection, the background and selected state are left as they already are.
        if (this.position >= 0) {
            // The matching row gets the selected state and the highlight drawable; every other row
            // is reset to white and unselected.
            if (this.position == holder.getLayoutPosition()) {
                holder.getDataBinding().tvSpinnerItem.setSelected(true);
                holder.getDataBinding().tvSpinnerItem.setBackgroundResource(R.drawable.spinner_item_bg);
            } else {
                holder.getDataBinding().tvSpinnerItem.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                holder.getDataBinding().tvSpinnerItem.setSelected(false);
            }
        }
    }
}
