/*
 * Fills the fields of an UpdateActivity from the extras of its launching Intent, one extra per
 * field under the field's own name.
 */
package com.raltefen.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws unless the object passed in is an UpdateActivity, so this injector only
        // works for that class.
        val target = `object` as UpdateActivity
        // getStringExtra returns null when the extra is missing, so the string fields lose their
        // initial values in that case.
        target.downloadUrlPath = target.getIntent().getStringExtra("downloadUrlPath")
        target.version = target.getIntent().getStringExtra("version")
        target.fileMD5 = target.getIntent().getStringExtra("fileMD5")
        // The field's current value is the fallback, so downloadType stays as it was (0 by
        // default) when no "downloadType" extra is present.
        target.downloadType = target.getIntent().getIntExtra("downloadType", target.downloadType)
        target.downloadDesc = target.getIntent().getStringExtra("downloadDesc")
    }
}
