/*
 * Implements ARouter's ISyringe for DestinationActivity, copying the intent extras "currentMills",
 * "type" and "isFromDetail" into the activity's @JvmField fields. Each read passes the field's
 * current value as its default, so a missing extra leaves the initial 0L, 0 or false in place.
 */
package com.raltefen.trip.ui.editv2.destination

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DestinationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DestinationActivity
        substitute.currentMills =
            substitute.intent.getLongExtra("currentMills", substitute.currentMills)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.isFromDetail =
            substitute.intent.getBooleanExtra("isFromDetail", substitute.isFromDetail)
    }
}
