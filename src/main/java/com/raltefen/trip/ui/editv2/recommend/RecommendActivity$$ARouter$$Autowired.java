/*
 * Fills RecommendActivity's currentMills, type and clickType from the intent extras with the same
 * names; a field keeps its value when its extra is absent.
 */
package com.raltefen.trip.ui.editv2.recommend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendActivity substitute = (RecommendActivity)target;
    // The current field values serve as defaults, so with no extras currentMills stays 0 and both
    // ints stay 0.
    substitute.currentMills = substitute.getIntent().getLongExtra("currentMills", substitute.currentMills);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.clickType = substitute.getIntent().getIntExtra("clickType", substitute.clickType);
  }
}
