/*
 * Shows each sort option's name in a filter list and reports taps on the text through the
 * adapter's child-click listener.
 */
package com.raltefen.trip.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.FilterModel;
import com.raltefen.trip.databinding.AdapterFilterListItemBinding;

public class SortAdapter extends BaseQuickAdapter<FilterModel.SortItem, BaseDataBindingHolder<AdapterFilterListItemBinding>> {

    public SortAdapter() {
        super(R.layout.adapter_filter_list_item);
        addChildClickViewIds(R.id.filter_item_text);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterFilterListItemBinding> holder, FilterModel.SortItem item) {
        AdapterFilterListItemBinding dataBinding = holder.getDataBinding();
        // getDataBinding can return null. In that case the row keeps whatever text it already had,
        // because the name is set only when a binding exists.
        if (dataBinding != null) {
            dataBinding.filterItemText.setText(item.name);
        }
    }
}
