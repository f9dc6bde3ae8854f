/*
 * Lists filter options, which can be theme or SH models, by name with a divider under every row
 * except the last.
 */
package com.raltefen.biz_find.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LayoutScreenItemBinding;
import com.raltefen.biz_find.model.ThemeListModel;

public class ScreenListAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder<LayoutScreenItemBinding>> {
    public ScreenListAdapter(Context context) {
        super(R.layout.layout_screen_item);
    }

    @Override
    public BaseDataBindingHolder<LayoutScreenItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<LayoutScreenItemBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);

    }


    @Override
    protected void convert(BaseDataBindingHolder<LayoutScreenItemBinding> holder, Object item) {
        holder.getDataBinding().nameTv.setText(getItemName(item));
        // indexOf finds the first equal element, so an item equal to an earlier one is treated as
        // being at that earlier index. For example, in [A, B, A] the final A reports index 0 and
        // keeps its divider.
        if (getData().indexOf(item) == getData().size() - 1) {
            holder.getDataBinding().line.setVisibility(View.GONE);
        } else {
            holder.getDataBinding().line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the name for either supported model type, and an empty string for anything else,
     * null included.
     */
    public static String getItemName(Object item) {
        if (item instanceof ThemeListModel.SHModel) {
            return ((ThemeListModel.SHModel) item).name;
        } else if (item instanceof ThemeListModel.ThemeModel) {
            return ((ThemeListModel.ThemeModel) item).name;
        } else {
            return "";
        }
    }
}
