/*
 * Binds each PoiInfoBean to an overview row: a day label, the city list, the driving mileage, and
 * the POI names with every '-' drawn as a triangle icon.
 */
package com.raltefen.trip.ui.editv2.overview

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltefen.library.GlobalContext
import com.raltefen.library.utils.DateFormatUtils
import com.raltefen.library.utils.DisplayUtil
import com.raltefen.trip.R
import com.raltefen.trip.utils.Utils

@SuppressLint("SetTextI18n")
class TripOverviewAdapter :
    BaseQuickAdapter<PoiInfoBean, BaseViewHolder>(R.layout.adapter_trip_overview) {
    override fun convert(holder: BaseViewHolder, item: PoiInfoBean) {
        // A non-empty time must be a numeric string, since it is parsed with toLong and passed
        // along with the row position to getTimeOffset.
        if (!item.time.isNullOrEmpty()){
            holder.setText(R.id.tv_day, DateFormatUtils.getTimeOffset(DateFormatUtils.md, item.time.toLong(), holder.adapterPosition))
        }else{
            // Without a time the label counts days from the position, so position 0 shows "第1天".
            holder.setText(R.id.tv_day,"第${holder.adapterPosition+1}天")
        }

        holder
            .setText(R.id.tv_city_list, item.cityStr)
            .setText(R.id.tv_driver_km, "驾驶里程: ${Utils.getKm(item.distanceKm)}")
        val poiStr = item.poiNameStr.split("-")

        val drawable = GlobalContext.getResources().getDrawable(R.mipmap.trip_overview_triangle_icon)
        // The bounds are 7 by 11 dp, and this one drawable is shared by every span in the row.
        drawable.setBounds(0, 0, DisplayUtil.dip2px(7f), DisplayUtil.dip2px(11f))

            val span = SpannableString(item.poiNameStr)
            // Replace every '-' separator with the triangle icon
            for ((index, char) in span.withIndex()) {
                // For "A-B-C" the spans land on indices 1 and 3, each covering only the dash, so
                // the names stay as text.
                val bounds = if (char == '-') {
                    CenterImageSpan(drawable)
                } else {
                    continue
                }
                span.setSpan(bounds, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        holder.setText(R.id.tv_poi_name_str, span)


    }

}
