/*
 * List adapter that shows each PoiBean's name with a label and an icon picked by its poiType.
 */
package com.raltefen.trip.ui.editv2.destination

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.trip.R

class DestinationMapAdapter : BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.adapter_pre_poi) {
    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        holder.setText(R.id.tv_location_name, item.poiName)
        // poiType 2 is labelled as the hotel chosen on the previous day and gets the map_live
        // icon; every other value reads as the previous day's end point with the location icon.
        holder.setText(R.id.tv_desc, if (item.poiType == 2) "前一天已选酒店" else "前一天结束点")
        val icon = if (item.poiType == 2) AppCompatResources.getDrawable(context, R.drawable.vector_map_live) else AppCompatResources.getDrawable(context, R.drawable.vector_location_map)
        holder.setImageDrawable(R.id.iv_location_icon, icon)
    }
}
