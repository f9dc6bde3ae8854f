/*
 * Lists FilterModel.CategoryItem names in the shared filter list row. The row's text view is
 * registered as a child-click target, so category choices arrive through the adapter's child-click
 * listener.
 */
package com.raltefen.trip.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.FilterModel;
import com.raltefen.trip.databinding.AdapterFilterListItemBinding;

public class CategoryAdapter extends BaseQuickAdapter<FilterModel.CategoryItem, BaseDataBindingHolder<AdapterFilterListItemBinding>> {

    public CategoryAdapter() {
        super(R.layout.adapter_filter_list_item);
        addChildClickViewIds(R.id.filter_item_text);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterFilterListItemBinding> helper, FilterModel.CategoryItem item) {
        AdapterFilterListItemBinding binding = helper.getDataBinding();
        // A null binding skips filling the row rather than throwing.
        if (binding != null) {
            binding.filterItemText.setText(item.name);
        }
    }

}
