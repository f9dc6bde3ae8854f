/*
 * Binds message list rows to a title and an optional image, and holds a helper that turns a
 * millisecond timestamp into a display string relative to the current time.
 */
package com.raltefen.biz_find.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LayoutMessageListItemBinding;
import com.raltefen.biz_find.model.ContentListModel;
import com.raltefen.library.utils.DateFormatUtils;
import com.raltefen.library.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MessageListAdapter extends BaseQuickAdapter<ContentListModel, BaseDataBindingHolder<LayoutMessageListItemBinding>> implements LoadMoreModule {
    public MessageListAdapter(Context context) {
        super(R.layout.layout_message_list_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<LayoutMessageListItemBinding> baseDataBindingHolder, ContentListModel contentListItemModel) {
        // A null or empty img hides the image view with GONE so it takes no space; the VISIBLE
        // branch is needed because a recycled holder may have hidden it before.
        if(TextUtils.isEmpty(contentListItemModel.img)){
            baseDataBindingHolder.getDataBinding().imageIv.setVisibility(View.GONE);
        }else{
            baseDataBindingHolder.getDataBinding().imageIv.setVisibility(View.VISIBLE);
            GlideUtils.loadCircle(baseDataBindingHolder.getDataBinding().imageIv,contentListItemModel.img);
        }
        baseDataBindingHolder.getDataBinding().titleTv.setText(contentListItemModel.title);
    }

    /**
     * 返回时间格式
     */
    private String getTime(long time) {
        // The timestamp counts as today when DateFormatUtils.getDateToString gives the same string
        // for it and for the current time.
        String datetime = DateFormatUtils.getDateToString(time);
        // 判断、获取 年
        int timeYear = DateFormatUtils.getYear(time);
        //获取当前时间
        long timeCur = System.currentTimeMillis();
        String time1 = DateFormatUtils.getDateToString(timeCur);
        if (time1.equals(datetime)) {//如果是当天的
            //获取时分
            return "今天 " + DateFormatUtils.getDateToString(DateFormatUtils.hm, time);
        } else {
            //获取当前系统年份
            int curYear = DateFormatUtils.getYear(timeCur);
            // Year equality is checked only after the same-day test fails, so both earlier and
            // later timestamps within the current year get the MM-dd HH:mm form without a year.
            if (curYear == timeYear) {    //判断年份是同一年
                //是同一年，则返回 MM-dd HH:mm
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
                return DateFormatUtils.getDateToString(sdf, time);
            } else {
                //不是同一年，则返回 yyyy-MM-dd HH:mm
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                return DateFormatUtils.getDateToString(sdf, time);
            }
        }
    }
}
