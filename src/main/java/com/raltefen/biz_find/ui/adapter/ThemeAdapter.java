/*
 * Shows selectable theme chips in which the checked flag on each model decides the background.
 * setSelect makes exactly one chip checked and redraws the list. Taps on the chip background go to
 * the child-click listener.
 */
package com.raltefen.biz_find.ui.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.ThemeItemBinding;
import com.raltefen.biz_find.model.CheckModel;

import java.util.List;

public class ThemeAdapter extends BaseQuickAdapter<CheckModel, BaseViewHolder> {

    public ThemeAdapter(List<CheckModel> data) {
        super(R.layout.theme_item, data);
        addChildClickViewIds(R.id.ll_bg);
    }

    /**
     * Writes the flag into every model. An index outside the list, such as -1, leaves all chips
     * unchecked.
     */
    public void setSelect(int index) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = index == i;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckModel item) {
        ThemeItemBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvItem.setText(item.name);
        // The background is chosen from the model's flag on every bind, so recycled chips always
        // show current state.
        binding.llBg.setBackground(getContext().getDrawable(item.checked ? R.drawable.item_checked_bg : R.drawable.item_bg));
    }
}
