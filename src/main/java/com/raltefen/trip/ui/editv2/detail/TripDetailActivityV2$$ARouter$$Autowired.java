/*
 * Copies the "currentMills", "pageType" and "isFirst" intent extras into the matching fields of a
 * TripDetailActivityV2 target. When an extra is absent, the field keeps its current value.
 */
package com.raltefen.trip.ui.editv2.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TripDetailActivityV2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is any other class.
    TripDetailActivityV2 substitute = (TripDetailActivityV2)target;
    substitute.currentMills = substitute.getIntent().getLongExtra("currentMills", substitute.currentMills);
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    substitute.isFirst = substitute.getIntent().getBooleanExtra("isFirst", substitute.isFirst);
  }
}
