/*
 * Copies the launching Intent's extras into a TripEditActivityV2 when ARouter injects it. bookId
 * and journeyId are read as strings; jumpType and isDiy fall back to the activity's current field
 * values when the extra is absent.
 */
package com.raltefen.trip.ui.editv2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TripEditActivityV2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripEditActivityV2 substitute = (TripEditActivityV2)target;
    substitute.bookId = substitute.getIntent().getStringExtra("bookId");
    substitute.journeyId = substitute.getIntent().getStringExtra("journeyId");
    // A missing jumpType extra leaves the field unchanged, which is 0 unless something set it
    // earlier.
    substitute.jumpType = substitute.getIntent().getIntExtra("jumpType", substitute.jumpType);
    substitute.isDiy = substitute.getIntent().getBooleanExtra("isDiy", substitute.isDiy);
  }
}
