/*
 * Binds filter options as toggleable chips whose checked flag lives in each CheckModel. isDetail
 * picks both the row layout and the binding class used in convert, so the two must stay paired.
 * Callers change checks with setSelect for a single choice or setMultipleSelect for toggling, then
 * read the result with getCheckedString.
 */
package com.raltefen.biz_find.ui.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.ThemeItemBinding;
import com.raltefen.biz_find.databinding.TitleThemeItemBinding;
import com.raltefen.biz_find.model.CheckModel;
import com.raltefen.library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件的adapter
 */
public class FiltrateAdapter extends BaseQuickAdapter<CheckModel, BaseViewHolder> {

    /**
     * Fixed at construction; it picks the layout passed to the base adapter and the binding class
     * used to bind it.
     */
    private boolean isDetail;

    public FiltrateAdapter(List<CheckModel> mData, boolean isDetail) {
        super(isDetail ? R.layout.title_theme_item : R.layout.theme_item, mData);
        this.isDetail = isDetail;
        addChildClickViewIds(R.id.ll_bg);
    }

    /**
     * Single choice: only index p ends up checked and all others are cleared, and an index outside
     * the list leaves nothing checked. For example, p = 1 over three items gives false, true,
     * false.
     */
    public void setSelect(int p) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = p == i;
        }
        notifyDataSetChanged();
    }

    /**
     * Flips only item p and keeps the others, so several items can be checked at once.
     */
    public void setMultipleSelect(int p) {
        getData().get(p).checked = !getData().get(p).checked;
        notifyDataSetChanged();
    }

    /**
     * Reads the list passed in, not necessarily the adapter's data; a list CollectionUtils reports
     * empty, or one with nothing checked, gives an empty string.
     */
    public String getCheckedString(List<CheckModel> data) {
        List<String> strings = new ArrayList<>();
        if (!CollectionUtils.isEmpty(data)) {
            for (CheckModel model : data) {
                if (model.checked) {
                    strings.add(model.name);
                }
            }
        }
        return getString(strings);
    }

    /**
     * Joins with commas and no trailing separator: A and C give "A,C", and A alone gives "A".
     */
    private String getString(List<String> arrayList) {
        StringBuilder param = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            param.append(arrayList.get(i));
            if (i != arrayList.size() - 1) {
                param.append(',');
            }
        }
        return param.toString();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseViewHolder holder, CheckModel model) {
        if (isDetail) {
            // Binds the existing row view with the binding class of the layout chosen in the
            // constructor; detail rows use black text and the filtrate drawables.
            TitleThemeItemBinding itemBinding = DataBindingUtil.bind(holder.itemView);
            itemBinding.llBg.setBackground(getContext().getDrawable(model.checked ? R.drawable.filtrate_item_checked : R.drawable.filtrate_item));
            itemBinding.tvItem.setText(model.name);
            itemBinding.tvItem.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            // Non-detail rows use white text and the item background drawables.
            ThemeItemBinding itemBinding = DataBindingUtil.bind(holder.itemView);
            itemBinding.llBg.setBackground(getContext().getDrawable(model.checked ? R.drawable.item_checked_bg : R.drawable.item_bg));
            itemBinding.tvItem.setText(model.name);
            itemBinding.tvItem.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }
}
