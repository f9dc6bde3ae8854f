/*
 * Shows category tabs as an icon and a name, and sends taps on the tab container to the
 * child-click listener.
 */
package com.raltefen.biz_find.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.PoiItemTabBinding;
import com.raltefen.biz_find.model.PoiModels;

import java.util.List;

public class PoiTabAdapter extends BaseQuickAdapter<PoiModels.JgqClass, BaseDataBindingHolder<PoiItemTabBinding>> {
    public PoiTabAdapter(List<PoiModels.JgqClass> data) {
        super(R.layout.poi_item_tab, data);
        addChildClickViewIds(R.id.cl_parent);
    }

    @Override
    protected void convert(BaseDataBindingHolder<PoiItemTabBinding> holder, PoiModels.JgqClass item) {
        // Glide shows the default tab drawable while loading and also when the load fails, so a
        // tab is never blank.
        Glide.with(holder.getDataBinding().ivIcon).load(item.img).error(R.drawable.poi_tab_def).placeholder(R.drawable.poi_tab_def).into(holder.getDataBinding().ivIcon);
        holder.getDataBinding().tvName.setText(item.name);
    }
}
