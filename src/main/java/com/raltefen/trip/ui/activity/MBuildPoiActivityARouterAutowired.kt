/*
 * Copies the cityName and searchPlace string extras from the activity's launching intent into its
 * matching fields; an absent extra leaves the field null, and searchPlace must be set before the
 * activity's model is first read.
 */
package com.raltefen.trip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 从 Intent 中注入路由参数
 */
class `MBuildPoiActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MBuildPoiActivity
        substitute.cityName = substitute.intent.getStringExtra("cityName")
        substitute.searchPlace = substitute.intent.getStringExtra("searchPlace")
    }
}
