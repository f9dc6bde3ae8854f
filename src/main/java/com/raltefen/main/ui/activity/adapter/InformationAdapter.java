/*
 * Binds each InformationModel to the layout_information_item row through data binding. name goes
 * to the title text, title to the content text, and img loads as a circular icon. num drives an
 * unread-count badge that is hidden when it is zero.
 */
package com.raltefen.main.ui.activity.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.main.R;
import com.raltefen.main.databinding.LayoutInformationItemBinding;
import com.raltefen.main.model.InformationModel;

public class InformationAdapter extends BaseQuickAdapter<InformationModel, BaseDataBindingHolder<LayoutInformationItemBinding>> {

    public InformationAdapter(@Nullable Context context) {
        super(R.layout.layout_information_item);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<LayoutInformationItemBinding> helper, InformationModel model) {
        helper.getDataBinding().titleTv.setText(model.name);
        helper.getDataBinding().contentTv.setText(model.title);
        // A zero count gives an empty string and a GONE badge; any other value, such as 3, shows
        // as "3" with the badge VISIBLE. Visibility is set in both branches because holders are
        // reused for other rows.
        helper.getDataBinding().redNumberTv.setText(model.num == 0 ? "" : (model.num + ""));
        GlideUtils.loadCircle(helper.getDataBinding().iconIv, model.img);
        if (model.num == 0){
            helper.getDataBinding().redNumberTv.setVisibility(View.GONE);
        }else {
            helper.getDataBinding().redNumberTv.setVisibility(View.VISIBLE);
        }
    }
}
