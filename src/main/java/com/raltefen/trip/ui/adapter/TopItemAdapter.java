/*
 * Binds trip stops (PoiBean) into rows of one layout, where each row is either a full place card
 * or a compact map-point card depending on isExist. Every bind sets each view it touches in both
 * branches, because the library reuses holders and a row must not keep values from an earlier
 * item. Row numbers and the start or arrival label depend on state given through setIsDay, which
 * must be called before the first bind because convert reads mPois.size(). When isShowEnd is on,
 * the last row also shows an end time. Tags are built by setFlowLayout, and drive times are
 * formatted by the static getTime, which other callers can also use.
 */
package com.raltefen.trip.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.common.widget.FlowLayout;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.utils.DateFormatUtils;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.utils.Utils;

import java.util.List;

/**
 * One layout serves every row, and the two card modes are switched inside convert rather than
 * through view types.
 */
public class TopItemAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder> implements DraggableModule {

    // minutes per day / minutes per hour
    private static final int day = 24 * 60;
    private static final int hour = 60;
    /**
     * Compared only against 1 in convert; any other value lets the first row carry the start
     * label.
     */
    private int isDay;
    /**
     * The list given to setIsDay; only its size is read, and it is compared with the adapter's own
     * data size to choose the numbering offset.
     */
    private List<PoiBean> mPois;
    /**
     * Set by isShowEnd; when true, the last row shows ll_end with an end time.
     */
    private boolean isShowEnd;


    public TopItemAdapter () {
        super(R.layout.adapter_trip_item_v2);

        // Registers the two periphery views so that taps on them reach the adapter's child-click
        // listener instead of being handled here.
        addChildClickViewIds(R.id.tv_periphery,R.id.tv_map_periphery);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiBean item) {

        // Both branches below write the row height on this params object, so a reused holder never
        // keeps the other mode's height (180dp for the card, 124dp for the map point).
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.cl_item).getLayoutParams();

        holder.getView(R.id.iv_item_more).setVisibility(View.GONE);

        // isExist is a boxed number that is unboxed here, so it must be non-null; 1 selects the
        // full card and any other value selects the compact map card.
        if(item.isExist.intValue()==1){//现在展示的是哪个item
            holder.setGone(R.id.cl_poi,false).setGone(R.id.cl_map,true);
            layoutParams.height = DisplayUtil.dip2px(180);
            // Only the first comma-separated photo is loaded. A value made only of commas splits
            // into an empty array, which is why the length is checked. The else branch clears the
            // image so a recycled row shows no earlier photo.
            if(!TextUtils.isEmpty(item.poiPhotos)){//默认加载第一张图
                String[] strings = item.poiPhotos.split(",");
                if(strings.length > 0){
                    GlideUtils.loadCircle(holder.getView(R.id.iv_item_pic), strings[0]);
                }
            }else{
                holder.setImageDrawable(R.id.iv_item_pic, null);
            }
            holder.setText(R.id.tv_poi_name,item.poiName);
            // Type 2 hides business hours; every other type shows openHour and closeHour through
            // the trip_business_hours format.
            if(item.poiType == 2){
                holder.setGone(R.id.tv_time,true);
            }else{
                holder.setGone(R.id.tv_time,false);
                holder.setText(R.id.tv_time,getContext().getResources().getString(R.string.trip_business_hours,item.openHour,item.closeHour));
            }
            // Play time is shown only for type 4; other types clear the text so a reused row keeps
            // no stale value.
            if(item.poiType == 4){
                holder.setText(R.id.tv_play_time,getContext().getResources().getString(R.string.trip_playing_time,String.valueOf(item.playHours)));
            }else{
                holder.setText(R.id.tv_play_time,"");
            }
            // tagList may be null, in which case setFlowLayout empties the layout.
            setFlowLayout(holder.getView(R.id.ll_flow),item.tagList);

            /**
             * 餐饮 1
             * 住宿 2
             * 当地有趣 4
             * 休闲时刻 6
             */
            switch (item.poiType){
                default:
                    holder.setImageResource(R.id.tv_trip_type,R.mipmap.trip_item_map_icon_v2);
                    break;
                case 6:
                    holder.setImageResource(R.id.tv_trip_type,R.mipmap.trip_item_leisure_time_icon_v2);
                    break;
                case 1:
                    holder.setImageResource(R.id.tv_trip_type,R.mipmap.trip_item_yummy_icon_v2);
                    break;
                case 4:
                    holder.setImageResource(R.id.tv_trip_type,R.mipmap.trip_item_interesting_icon_v2);
                    break;
                case 2:
                    holder.setImageResource(R.id.tv_trip_type,R.mipmap.trip_item_accommodation_icon_v2);
                    break;
            }

        }else{
            // Compact mode always uses the generic map icon and shows the name and address instead
            // of hours, tags and photo.
            holder.setGone(R.id.cl_poi,true).setGone(R.id.cl_map,false);
            holder.setImageResource(R.id.tv_trip_type,R.mipmap.trip_item_map_icon_v2);
            layoutParams.height = DisplayUtil.dip2px(124);
            holder.setText(R.id.tv_map_poi_name,item.poiName);
            holder.setText(R.id.tv_map_location,item.poiAddress);
        }

        // If mPois and the adapter data have the same size, rows count from 1, and the first row
        // gets the start label unless isDay is 1. If the sizes differ, rows count from 2 and all
        // rows use the arrival label; for example, an mPois of 5 with 4 rows shown makes position
        // 0 read 2.
        if(getData().indexOf(item)==0&&isDay != 1 && mPois.size() == getData().size()){
            holder.setText(R.id.tv_trip_num,String.valueOf(holder.getAdapterPosition() + 1))
                    .setText(R.id.tv_time_arrival,getContext().getResources().getString(R.string.trip_time_start,DateFormatUtils.getTimeOffset(DateFormatUtils.hm,item.poiStartTime,0)));
        }else if(mPois.size() != getData().size()){
            holder.setText(R.id.tv_trip_num, String.valueOf(holder.getAdapterPosition() + 2))
                    .setText(R.id.tv_time_arrival,getContext().getResources().getString(R.string.trip_time_arrival,DateFormatUtils.getTimeOffset(DateFormatUtils.hm,item.poiStartTime,0)));
        } else {
            holder.setText(R.id.tv_trip_num, String.valueOf(holder.getAdapterPosition() + 1))
                    .setText(R.id.tv_time_arrival,getContext().getResources().getString(R.string.trip_time_arrival,DateFormatUtils.getTimeOffset(DateFormatUtils.hm,item.poiStartTime,0)));
        }

        // Only the last row gets the end block, and only while isShowEnd is true; every other row
        // hides it so reused holders lose it.
        if(isShowEnd && getData().indexOf(item)==getData().size()-1){
            holder.getView(R.id.ll_end).setVisibility(View.VISIBLE);
            // The end time is poiStartTime plus playHours converted to milliseconds; for example,
            // playHours 1.5 adds 1.5 × 3,600,000 = 5,400,000 ms. The cast drops any fraction of a
            // millisecond.
            String endTimeStr = DateFormatUtils.getTimeOffset(DateFormatUtils.hm, item.poiStartTime + (long) (item.playHours * 3600.0 * 1000.0), 0);
            holder.setText(R.id.end_time_tv,endTimeStr);
        }else {
            holder.getView(R.id.ll_end).setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams1 = holder.getView(R.id.ll_distance).getLayoutParams();
        // A distance of zero or less shrinks the row to 28dp and clears the text. Visibility is
        // set only for positive distances.
        if(item.distanceKm <= 0){
            layoutParams1.height = DisplayUtil.dip2px(28);
            holder.setText(R.id.tv_distance_info,"");
        }else{
            layoutParams1.height = DisplayUtil.dip2px(38);
            holder.setGone(R.id.ll_distance,false);
            // driverMinute goes to getTime, so it is read as minutes; distanceKm is formatted by
            // Utils.getKm.
            holder.setText(R.id.tv_distance_info,getContext().getResources().getString(R.string.trip_desc_v2,Utils.getKm(item.distanceKm),getTime(item.driverMinute)));

        }

        //更多 伸缩
        holder.getView(R.id.iv_item_more).setOnClickListener(view -> {
            holder.setGone(R.id.ll_,false);
        });

        // Stay, replace and delete each hide ll_ again. All of these listeners are replaced on
        // every bind, so each acts on the holder that is currently bound.
        holder.getView(R.id.tv_length_stay).setOnClickListener(view -> {
            holder.setGone(R.id.ll_,true);
        });

        holder.getView(R.id.tv_replace_item).setOnClickListener(view -> {
            holder.setGone(R.id.ll_,true);
        });

        holder.getView(R.id.tv_delete_item).setOnClickListener(view -> {
            holder.setGone(R.id.ll_,true);
        });
    }

    /**
     * Takes effect only when rows are next bound; rows already drawn keep their end block until
     * they are rebound.
     */
    public void isShowEnd(boolean show) {
        this.isShowEnd = show;
    }

    /**
     * Reuses existing tag views by index and creates new ones only when there are more tags than
     * children. Surplus children are removed. A null or empty list removes all children.
     */
    private void setFlowLayout(FlowLayout flowLayout,List<PoiBean.TagListBean> strings) {

        if(strings == null || strings.size() <= 0){
            flowLayout.removeAllViews();
            return;
        }
        while (flowLayout.getChildCount() > strings.size()) {
            flowLayout.removeViewAt(flowLayout.getChildCount() - 1);
        }

        // Example: with 5 children and 2 tags, three children are removed and two are relabelled;
        // with 2 children and 4 tags, two are relabelled and two are built. Reused children are
        // cast to AppCompatTextView, so the layout must hold only views created here.
        for(int i =0;i<strings.size();i++){
            AppCompatTextView appCompatTextView = null;
            if (i < flowLayout.getChildCount()) {
                appCompatTextView = (AppCompatTextView) flowLayout.getChildAt(i);
            }else{
                // Styling is applied only when a tag is created; a reused tag keeps the style it
                // was built with.
                appCompatTextView = new AppCompatTextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.rightMargin = DisplayUtil.dip2px(4);
                appCompatTextView.setLayoutParams(layoutParams);
                appCompatTextView.setGravity(Gravity.CENTER);
                appCompatTextView.setTextSize(11);
                appCompatTextView.setPadding(DisplayUtil.dip2px(4),DisplayUtil.dip2px(1),DisplayUtil.dip2px(4),DisplayUtil.dip2px(1));
                appCompatTextView.setBackgroundResource(R.drawable.tag_bg_shape_v2);
                appCompatTextView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ffc300));
                flowLayout.addView(appCompatTextView);
            }
            appCompatTextView.setText(strings.get(i).tagName);
        }

    }

    // formats a duration given in minutes as days, hours and minutes
    public static String getTime(long day_time){
        // Worked example: 1530 minutes gives 1 day (1440), then 90 / 60 = 1 hour, then 30 minutes,
        // so all three segments are appended. 60 gives only the hour segment. Zero or negative
        // input appends nothing, because Java division truncates toward zero and each segment
        // needs a positive count.
        StringBuilder skuString = new StringBuilder();
        // The local day hides the class constant, so the constant is reached as
        // TopItemAdapter.day; the same applies to hour below.
        long day = day_time/ TopItemAdapter.day;
        long time = 0;

        if (day > 0) {
            String string = GlobalContext.getResources().getString(R.string.trip_day, String.valueOf(day));
            skuString.append(string);
            time = day * TopItemAdapter.day;
        }

        long hour = (day_time - time)/ TopItemAdapter.hour;
        long minute = 0;
        if(hour > 0){
            skuString.append(GlobalContext.getResources().getString(R.string.trip_hour,String.valueOf(hour)));
            minute = hour * TopItemAdapter.hour;
        }

        // The leftover minutes after days and hours are removed.
        long minutes = (day_time - time) - minute;
        if(minutes>0){
            skuString.append(GlobalContext.getResources().getString(R.string.trip_minute,String.valueOf(minutes)));
        }
        return skuString.toString();
    }

    /**
     * Stores the list reference as given; convert later compares its size with getData().size(),
     * so pass the full list of stops for the day.
     */
    public void setIsDay(int isDay, List<PoiBean> data) {
        this.isDay = isDay;
        mPois = data;
    }

    public int getIsDay(){
        return isDay;
    }

    public List<PoiBean> getmPois(){
        return mPois;
    }
}
