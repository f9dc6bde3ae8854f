/*
 * Shows FilterModel.ThemeItem names as chips, with the activated state following the state flag.
 * The text view is a registered child-click target for theme selection.
 */
package com.raltefen.trip.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.FilterModel;
import com.raltefen.trip.databinding.AdapterFilterItemBinding;

public class FilterThemeAdapter extends BaseQuickAdapter<FilterModel.ThemeItem, BaseDataBindingHolder<AdapterFilterItemBinding>> {

    public FilterThemeAdapter() {
        super(R.layout.adapter_filter_item);
        addChildClickViewIds(R.id.tv_filter_item_name);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterFilterItemBinding> helper, FilterModel.ThemeItem item) {
        AdapterFilterItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.tvFilterItemName.setText(item.name);
            // Set on each bind, so recycled chips never keep another theme's selection.
            binding.tvFilterItemName.setActivated(item.state);
        }
    }

}
