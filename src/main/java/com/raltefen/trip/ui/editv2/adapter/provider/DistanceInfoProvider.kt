/*
 * Renders the distance summary row of the trip edit list: driving mileage, driving time, suggested
 * play time and a pace label. Driving time is treated as minutes and play time as hours. Both are
 * turned into "hours plus minutes" text by getTimeStr. Their sum in hours picks the pace label.
 */
package com.raltefen.trip.ui.editv2.adapter.provider

import android.text.SpannableStringBuilder
import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltefen.common.route.RouterUtils
import com.raltefen.library.GlobalContext
import com.raltefen.trip.R
import com.raltefen.trip.ui.editv2.TripEditUtils
import com.raltefen.trip.ui.editv2.model.BaseTripBean
import com.raltefen.trip.ui.editv2.model.DistanceInfoBean
import com.raltefen.trip.utils.Utils

class DistanceInfoProvider : BaseItemProvider<BaseTripBean>() {
    override val layoutId: Int
        get() = R.layout.adapter_provider_distance_info

    override val itemViewType: Int
        get() = BaseTripBean.TYPE_DISTANCE_INFO

    override fun convert(helper: BaseViewHolder, item: BaseTripBean) {
        if (item is DistanceInfoBean) {
            helper.setText(R.id.tv_driving_mileage, Utils.getKm(item.drivingMileage))
            // A zero drivingTime shows the default text, because getTimeStr(0) would return an
            // empty builder.
            helper.setText(
                R.id.tv_driving_time,
                if (item.drivingTime != 0L) getTimeStr(item.drivingTime.toInt())
                    .toString() else Utils.getSpannableBuilder(
                    GlobalContext.getString(R.string.trip_default),
                    ""
                ).toString()
            )
            // playTime is in hours and is converted to minutes. For example, 1.5 becomes 90 and is
            // shown as 1 小时 30 分钟. toInt drops fractional minutes.
            if (item.playTime <= 0) {
                helper.setText(
                    R.id.tv_suggested_travel_time,
                    context.resources.getString(R.string.trip_default)
                )
            } else helper.setText(
                R.id.tv_suggested_travel_time,
                getTimeStr((item.playTime * 60).toInt()).toString()
            )
            // Total hours for the day: 5.0 play hours plus 90 driving minutes gives 5.0 + 1.5 =
            // 6.5.
            val time: Double = item.playTime + getTime(item.drivingTime.toInt())
            helper.getView<View>(R.id.jz_tips_tv).setOnClickListener { v: View? ->
                RouterUtils.startActivity(
                    "/trip/rhythm_description"
                )
            }
            // A total of 6.5 falls in [6, 8) and shows 适中. Exactly 6 matches the first branch and
            // shows 宽松. A total of 8 or more shows 紧凑, and zero or negative totals show the
            // default text.
            helper.setText(
                R.id.tv_strength,
                if (time > 0 && time <= 6) {
                    "宽松"
                } else if (time < 8 && time >= 6) {
                    "适中"
                } else if (time >= 8) {
                    "紧凑"
                } else context.resources.getString(R.string.trip_default)
            )
        }
    }

    /**
     * Takes minutes: 125 yields a 2 小时 span followed by a 5 分钟 span. Zero or negative input yields
     * an empty builder.
     */
    private fun getTimeStr(dur: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        if (dur / 60 > 0) {
            spannableStringBuilder.append(TripEditUtils.getSpannableBuilder((dur / 60).toLong().toString(), "小时"))
        }
        if (dur % 60 > 0) {
            spannableStringBuilder.append(TripEditUtils.getSpannableBuilder((dur % 60).toString(), "分钟"))
        }
        return spannableStringBuilder
    }

    /**
     * Converts minutes to fractional hours, so 90 becomes 1.5.
     */
    private fun getTime(dur: Int): Double {
        return dur / 60.0
    }
}
