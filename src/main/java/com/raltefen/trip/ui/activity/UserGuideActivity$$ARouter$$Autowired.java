/*
 * Copies the serializable "guide_img" extra, cast to a list of integers, into guides, and the
 * "guide_flg" string into guide_flg on the target UserGuideActivity.
 */
package com.raltefen.trip.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class UserGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserGuideActivity substitute = (UserGuideActivity)target;
    // A missing extra yields null, which the guide screen checks before use.
    substitute.guides = (ArrayList<Integer>) substitute.getIntent().getSerializableExtra("guide_img");
    substitute.guide_flg = substitute.getIntent().getStringExtra("guide_flg");
  }
}
