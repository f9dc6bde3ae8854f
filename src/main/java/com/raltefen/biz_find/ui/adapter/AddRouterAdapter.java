/*
 * Binds the journey list: each row shows the journey's name and then its books. A single book is
 * shown inline; several books go into a nested BookListAdapter list. Taps on a nested book row are
 * passed out through AddRouterChildClickListener, while taps on the whole row use the base
 * adapter's child-click mechanism registered in the constructor.
 */
package com.raltefen.biz_find.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.AddRouterItemBinding;
import com.raltefen.biz_find.model.JourneyModel;
import com.raltefen.library.utils.DateFormatUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 旅程列表的适配器
 */
public class AddRouterAdapter extends BaseQuickAdapter<JourneyModel, BaseDataBindingHolder<AddRouterItemBinding>>
        implements LoadMoreModule {
    public AddRouterAdapter(List<JourneyModel> data) {
        super(R.layout.add_router_item, data);
        // Registers the row container so the base adapter's child-click listener fires for it.
        addChildClickViewIds(R.id.cl_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AddRouterItemBinding> holder, JourneyModel model) {
        holder.getDataBinding().tvName.setText(model.journeyName);
        // Rows are recycled, so the three detail texts are cleared first; otherwise a row with no
        // books or several books would show another journey's details.
        holder.getDataBinding().tvContentName.setText("");
        holder.getDataBinding().dayPoiNumberTv.setText("");
        holder.getDataBinding().tvRouterDesc.setText("");
        // When there are no books, only the name is shown.
        if (model.list == null || model.list.isEmpty()) {
            holder.getDataBinding().recycleView.setVisibility(View.GONE);
            return;
        }
        List<JourneyModel.BookModel> list = model.list;
        // A single book is shown in the row's own text views instead of in a one-row nested list.
        if (list.size() == 1) {
            holder.getDataBinding().recycleView.setVisibility(View.GONE);
            holder.getDataBinding().tvContentName.setText(list.get(0).isExits == 1 ? "已包含该地点" : "");
            holder.getDataBinding().dayPoiNumberTv.setText(String.format("%s天｜%s个景点", list.get(0).days, list.get(0).placeNum));
            holder.getDataBinding().tvRouterDesc.setText(String.format("最后编辑于%s",
                    DateFormatUtils.getDateToString(new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA), list.get(0).updateTime)));
        } else {
            holder.getDataBinding().recycleView.setVisibility(View.VISIBLE);
            holder.getDataBinding().recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new nested adapter is built on every bind, over this journey's own book list.
            BookListAdapter adapter = new BookListAdapter(getContext(), list);
            holder.getDataBinding().recycleView.setAdapter(adapter);
            // The position indexes the nested adapter's data, so the listener receives that book;
            // with no listener set, the tap is dropped.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (mListener != null) {
                    mListener.onAddRouterChildClick(adapter.getData().get(position));
                }
            });
        }

    }

    /**
     * Receives nested book taps; stays null until setOnChildClickListener is called.
     */
    private AddRouterChildClickListener mListener;

    public void setOnChildClickListener(AddRouterChildClickListener listener) {
        this.mListener = listener;
    }

    public interface AddRouterChildClickListener {
        void onAddRouterChildClick(JourneyModel.BookModel bookModel);
    }
}
