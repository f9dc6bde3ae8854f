/*
 * Binds one book row of a journey, the nested list inside AddRouterAdapter rows. Each row shows
 * the name, an "already contains this place" label when isExits is 1, the day and place counts,
 * and the last edit time formatted with a China-locale pattern.
 */
package com.raltefen.biz_find.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LayoutBooksItemBinding;
import com.raltefen.biz_find.model.JourneyModel;
import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.library.utils.DateFormatUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 旅程列表的adapter
 */
public class BookListAdapter extends BaseQuickAdapter<JourneyModel.BookModel, BaseDataBindingHolder<LayoutBooksItemBinding>> {
    public BookListAdapter(Context context, List<JourneyModel.BookModel> data) {
        super(R.layout.layout_books_item, data);
    }

    @Override
    public BaseDataBindingHolder<LayoutBooksItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<LayoutBooksItemBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    protected void convert(BaseDataBindingHolder<LayoutBooksItemBinding> holder, JourneyModel.BookModel item) {
        holder.getDataBinding().tvName.setText(item.journeyName);
        // Any isExits value other than 1 leaves the label empty.
        holder.getDataBinding().tvContentName.setText(item.isExits == 1 ? "已包含该地点" : "");
        holder.getDataBinding().dayPoiNumberTv.setText(String.format("%s天｜%s个景点", item.days, item.placeNum));
        // The pattern gives year.month.day followed by 24-hour hour and minute; a new formatter is
        // created for each row.
        holder.getDataBinding().tvRouterDesc.setText(String.format("最后编辑于%s", DateFormatUtils.getDateToString(new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA), item.updateTime)));
    }

    /**
     * Returns the name of an SHModel or a ThemeModel and an empty string for anything else, null
     * included, since instanceof is false for null.
     */
    public static String getItemName(Object body) {
        if (body instanceof ThemeListModel.SHModel) return ((ThemeListModel.SHModel) body).name;
        else if (body instanceof ThemeListModel.ThemeModel)
            return ((ThemeListModel.ThemeModel) body).name;
        else return "";
    }
}
