/*
 * Reads the "cityCode" string extra of the target activity's intent into its public cityCode
 * field. The target must be a FunIntroductionActivity or the cast throws.
 */
package com.raltefen.biz_find.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FunIntroductionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FunIntroductionActivity substitute = (FunIntroductionActivity)target;
    substitute.cityCode = substitute.getIntent().getStringExtra("cityCode");
  }
}
