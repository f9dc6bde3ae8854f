/*
 * Shows FilterModel.TagItem tagName values as chips, with the activated state taken from the
 * item's state flag. The text view is registered for child clicks to report tag taps.
 */
package com.raltefen.trip.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.FilterModel;
import com.raltefen.trip.databinding.AdapterFilterItemBinding;

public class FilterTagAdapter extends BaseQuickAdapter<FilterModel.TagItem, BaseDataBindingHolder<AdapterFilterItemBinding>> {

    public FilterTagAdapter() {
        super(R.layout.adapter_filter_item);
        addChildClickViewIds(R.id.tv_filter_item_name);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterFilterItemBinding> helper, FilterModel.TagItem item) {
        AdapterFilterItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.tvFilterItemName.setText(item.tagName);
            // Applied every bind, so a reused view drops any earlier tag's selection.
            binding.tvFilterItemName.setActivated(item.state);
        }
    }

}
