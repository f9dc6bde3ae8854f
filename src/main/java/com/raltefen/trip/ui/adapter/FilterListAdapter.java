/*
 * Fills the shared filter list row with plain strings, one per item. Unlike the other filter
 * adapters, it registers no child click ids.
 */
package com.raltefen.trip.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.AdapterFilterListItemBinding;

public class FilterListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<AdapterFilterListItemBinding>> {

    public FilterListAdapter() {
        super(R.layout.adapter_filter_list_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterFilterListItemBinding> helper, String item) {
        AdapterFilterListItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            // A null binding leaves the row untouched.
            binding.filterItemText.setText(item);
        }
    }

}
