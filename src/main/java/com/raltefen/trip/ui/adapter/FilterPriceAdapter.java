/*
 * Shows FilterModel.PriceItem names as chips whose activated state follows the item's state flag.
 * The chip text is registered so child clicks report which price option was tapped.
 */
package com.raltefen.trip.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.FilterModel;
import com.raltefen.trip.databinding.AdapterFilterItemBinding;

public class FilterPriceAdapter extends BaseQuickAdapter<FilterModel.PriceItem, BaseDataBindingHolder<AdapterFilterItemBinding>> {

    public FilterPriceAdapter() {
        super(R.layout.adapter_filter_item);
        addChildClickViewIds(R.id.tv_filter_item_name);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterFilterItemBinding> helper, FilterModel.PriceItem item) {
        AdapterFilterItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.tvFilterItemName.setText(item.name);
            // Reset on each bind, so recycled chips show this item's selection only.
            binding.tvFilterItemName.setActivated(item.state);
        }
    }

}
