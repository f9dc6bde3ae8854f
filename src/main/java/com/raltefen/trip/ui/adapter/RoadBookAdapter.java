/*
 * Binds road book summaries to list rows and supports paged loading through LoadMoreModule. Each
 * row gets a circular cover image, highlighted POI names joined by " | ", a stats line, line and
 * journey names, and a start date. Delete, edit and share views are registered for child clicks,
 * so the host handles those actions by view id.
 */
package com.raltefen.trip.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.DateFormatUtils;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.RoadBookListBean;
import com.raltefen.trip.utils.Utils;

/**
 * 路书
 */
public class RoadBookAdapter extends BaseQuickAdapter<RoadBookListBean, BaseViewHolder> implements LoadMoreModule {

    public RoadBookAdapter() {
        super(R.layout.road_book_item);
        addChildClickViewIds(R.id.delete_relay, R.id.edt_relay, R.id.share_relay);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoadBookListBean item) {
        ImageView iv_road_pic = holder.getView(R.id.iv_road_pic);
        GlideUtils.loadCircle(iv_road_pic, item.journeyImg);
        // Names are joined with " | " and no trailing separator, e.g. A, B, C gives "A | B | C".
        // An empty or missing list sets "", so a recycled row loses its old text.
        if (!CollectionUtils.isEmpty(item.highlightsPoiList)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < item.highlightsPoiList.size(); i++) {
                stringBuilder.append(item.highlightsPoiList.get(i).poiName);
                if (i != item.highlightsPoiList.size() - 1) {
                    stringBuilder.append(" | ");
                }
            }
            holder.setText(R.id.tv_address_desc, stringBuilder);
        } else {
            holder.setText(R.id.tv_address_desc, "");
        }
        // The distance is cast to long before Utils.getKm formats it. For example, 3 days and 12
        // POIs give "<km> | 3天 | 12个景点".
        String km = Utils.getKm((long) item.driverTotalKm) + " | " + item.totalDays + "天 | " + item.totalPoiNum + "个景点";
        // A startTime of 0 means no departure date and shows "无出发日期". Any other value is formatted
        // with DateFormatUtils.ymdV2.
        holder.setText(R.id.tv_label, item.lineName)
                .setText(R.id.tv_title, item.journeyName)
                .setText(R.id.tv_describe, km)
                .setText(R.id.time_tv, item.startTime == 0 ? "无出发日期" : DateFormatUtils.getDateToString(DateFormatUtils.ymdV2, item.startTime));
    }

}
