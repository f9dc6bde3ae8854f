/*
 * Shows a dropdown list of filter options with at most one highlighted entry. The highlight is
 * tracked by the index in position, and setSelect moves it and redraws the list. Taps on the item
 * text go to the child-click listener.
 */
package com.raltefen.biz_find.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.ItemViewDropBinding;
import com.raltefen.biz_find.model.PoiModels;

import java.util.List;

public class SpinnerMutiAdapter extends BaseQuickAdapter<PoiModels.FilterModel, BaseDataBindingHolder<ItemViewDropBinding>> {
    /**
     * Layout position of the highlighted entry; -1, or any negative value, means no highlight.
     */
    private int position = -1;
    private int type = -1;

    public SpinnerMutiAdapter(List<PoiModels.FilterModel> data, int mPosition) {
        super(R.layout.item_view_drop, data);
        position = mPosition;
        addChildClickViewIds(R.id.tv_spinner_item);
    }


    public SpinnerMutiAdapter(List<PoiModels.FilterModel> data, int mPosition, int type) {
        super(R.layout.item_view_drop, data);
        this.position = mPosition;
        this.type = type;
        addChildClickViewIds(R.id.tv_spinner_item);
    }

    /**
     * Redraws every row, because both the old and new highlighted rows need rebinding.
     */
    public void setSelect(int index) {
        this.position = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemViewDropBinding> holder, PoiModels.FilterModel item) {
        holder.getDataBinding().tvSpinnerItem.setText(item.name);

        // Compares against the holder's layout position, so the highlight follows position rather
        // than a particular model object.
        if (position >= 0 && position == holder.getLayoutPosition()) {
            holder.getDataBinding().tvSpinnerItem.setTextColor(getContext().getResources().getColor(R.color.color_3e64ff));
            holder.getDataBinding().checkedView.setVisibility(View.VISIBLE);
            holder.getDataBinding().tvSpinnerItem.setBackgroundColor(getContext().getResources().getColor(R.color.color_F8F8F8));
        } else {
            holder.getDataBinding().tvSpinnerItem.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.getDataBinding().checkedView.setVisibility(View.GONE);
            holder.getDataBinding().tvSpinnerItem.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        }
    }
}
