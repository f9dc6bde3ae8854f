/*
 * Copies intent extras into a ShareActivity's autowired fields: inject fetches the
 * SerializationService through ARouter, casts the target, then reads the poster flag and the
 * serialized route bean.
 */
package com.raltefen.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.pub_mod.bean.RouterBean;

public class ShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareActivity substitute = (ShareActivity)target;
    // The field's current value is the default, so a missing extra leaves it unchanged.
    substitute.isSharePosterImage = substitute.getIntent().getBooleanExtra("isSharePosterImage", substitute.isSharePosterImage);
    substitute.routerBean = (RouterBean) substitute.getIntent().getSerializableExtra("routerBean");
  }
}
