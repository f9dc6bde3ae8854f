/*
 * Binds AMap PoiItem search results into rows of adapter_search_map_v2, showing the POI title and
 * a location line. The adapter supports load-more paging and reports taps on the add icon as child
 * clicks.
 */
package com.raltefen.trip.ui.editv2.adapter

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltefen.trip.R

/**
 * V2 高德 POI 搜索结果适配器。
 */
class SearchMapAdapterV2 : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.adapter_search_map_v2), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_add)
    }

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        // POI 名称
        holder.setText(R.id.tv_location_name, item.title)

        // 描述信息：省名（与市名相同时省略）+ 市名 + 区名 + 地址
        holder.setText(
            R.id.tv_desc,
            if (item.provinceName == item.cityName) {
                // When province and city names match, the name appears only once before district
                // and address.
                item.cityName + item.adName + item.snippet
            } else {
                item.provinceName + item.cityName + item.adName + item.snippet
            }
        )
    }
}
