/*
 * Binds one article card in a horizontal list: its image, its title and a row of tag chips built
 * from a comma-separated tag string.
 */
package com.raltefen.biz_find.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LayoutFunListItemBinding;
import com.raltefen.biz_find.model.FunIntroductionModel;
import com.raltefen.library.utils.GlideUtils;

public class FunIntroductionListAdapter extends BaseQuickAdapter<FunIntroductionModel.WeekListItem, BaseDataBindingHolder<LayoutFunListItemBinding>> {



    public FunIntroductionListAdapter() {
        super(R.layout.layout_fun_list_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<LayoutFunListItemBinding> viewHolder, FunIntroductionModel.WeekListItem weekListItem) {
        GlideUtils.loadCircle(viewHolder.getDataBinding().imageIv, weekListItem.img, 4);
        viewHolder.getDataBinding().titleTv.setText(weekListItem.title);
        // Holders are reused, so old chips are removed first; otherwise tags from an earlier
        // article would pile up in this row.
        viewHolder.getDataBinding().tagsLl.removeAllViews();
        if(!TextUtils.isEmpty(weekListItem.tag)){
            // A null or empty tag string adds no chips; "a,b" splits into two pieces and adds one
            // chip for each.
            String[] tags = weekListItem.tag.split(",");
            for (int i = 0; i < tags.length; i++) {
                addView(viewHolder.getDataBinding().tagsLl, tags[i]);
            }
        }
    }

    private void addView(LinearLayout linearLayout, String text){
        // With a null parent, the layout_ attributes on the chip layout's root are not applied
        // when it is added to the row.
        View view = View.inflate(getContext(), R.layout.tag_text_item, null);
        TextView titleTv = view.findViewById(R.id.tag_tab_tv);
        titleTv.setText(text);
        linearLayout.addView(view);
    }
}
