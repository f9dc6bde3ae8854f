/*
 * Copies the int extra "mCurrentItemIndex" from the target activity's launch intent into its
 * mCurrentItemIndex field. When the extra is absent, the field keeps its current value. ARouter
 * passes the activity to inject.
 */
package com.raltefen.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivityV2$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    MainActivityV2 substitute = (MainActivityV2)target;
    substitute.mCurrentItemIndex = substitute.getIntent().getIntExtra("mCurrentItemIndex", substitute.mCurrentItemIndex);
  }
}
