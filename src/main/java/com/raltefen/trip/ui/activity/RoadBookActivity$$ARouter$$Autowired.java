/*
 * Copies the "journeyId" string and "isDIY" int intent extras into the RoadBookActivity passed to
 * inject, after fetching ARouter's SerializationService.
 */
package com.raltefen.trip.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoadBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoadBookActivity substitute = (RoadBookActivity)target;
    substitute.journeyId = substitute.getIntent().getStringExtra("journeyId");
    // Passing the field itself as the default leaves isDIY unchanged when the extra is absent.
    substitute.isDIY = substitute.getIntent().getIntExtra("isDIY", substitute.isDIY);
  }
}
