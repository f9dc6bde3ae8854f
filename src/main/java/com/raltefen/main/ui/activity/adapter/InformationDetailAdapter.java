/*
 * Binds InformationDetailModel rows to layout_information_detail_item, hiding the image when img
 * is empty and turning updateTime into a relative time label. Implementing LoadMoreModule lets
 * BaseQuickAdapter attach its load-more support. Taps on the detail text and the arrow are
 * reported to the screen's child-click listener.
 */
package com.raltefen.main.ui.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.library.utils.DateFormatUtils;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.main.R;
import com.raltefen.main.databinding.LayoutInformationDetailItemBinding;
import com.raltefen.main.model.InformationDetailModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class InformationDetailAdapter extends BaseQuickAdapter<InformationDetailModel, BaseDataBindingHolder<LayoutInformationDetailItemBinding>> implements LoadMoreModule {

    public InformationDetailAdapter(@Nullable Context context) {
        super(R.layout.layout_information_detail_item);
        // Only these two ids reach the adapter's child-click listener; taps elsewhere in the row
        // stay ordinary item clicks.
        addChildClickViewIds(R.id.see_detail_tv, R.id.arrow);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<LayoutInformationDetailItemBinding> helper, InformationDetailModel model) {
        // TextUtils.isEmpty treats null and "" alike, so either hides the image. Visibility is set
        // in both branches because a recycled holder may still carry the previous row's state.
        if (TextUtils.isEmpty(model.img)) {
            helper.getDataBinding().imageIv.setVisibility(View.GONE);
        } else {
            helper.getDataBinding().imageIv.setVisibility(View.VISIBLE);
            GlideUtils.loadCircle(helper.getDataBinding().imageIv, model.img);
        }
        helper.getDataBinding().titleTv.setText(model.title);
        helper.getDataBinding().timeTv.setText(getTime(model.updateTime));
    }

    /**
     * Picks a format by comparing the item's time with the current time. If
     * DateFormatUtils.getDateToString renders both as the same day, the result is "今天 " plus the
     * time in the hm pattern. The same year gives MM-dd HH:mm, and an earlier or later year gives
     * yyyy-MM-dd HH:mm.
     */
    private String getTime(long time) {
        String detailTime = DateFormatUtils.getDateToString(time);//要显示时间年月日
        int detailYear = DateFormatUtils.getYear(time);//要显示时间年
        long currentTimeMillis = System.currentTimeMillis();
        String currentTime = DateFormatUtils.getDateToString(currentTimeMillis);//当前时间年月日
        int currentYear = DateFormatUtils.getYear(currentTimeMillis);

        // The same-day test must come first, because any same-day time would also pass the
        // same-year test and lose its "今天" label.
        if (currentTime.equals(detailTime)) {//同一天
            return "今天 " + DateFormatUtils.getDateToString(DateFormatUtils.hm, time);
        } else if (currentYear == detailYear) {//同年但不同天
            return DateFormatUtils.getDateToString(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA), time);
        } else {
            return DateFormatUtils.getDateToString(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA), time);
        }
    }
}
