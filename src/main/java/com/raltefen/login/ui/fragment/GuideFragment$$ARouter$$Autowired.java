/*
 * Copies route arguments into a GuideFragment. inject casts the target, then reads "isShow" as a
 * boolean and "describe" as an int from the fragment's arguments Bundle. The arguments must
 * already be set when it runs.
 */
package com.raltefen.login.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuideFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuideFragment substitute = (GuideFragment)target;
    substitute.isShow = substitute.getArguments().getBoolean("isShow");
    // A missing key leaves the Bundle default, false or 0.
    substitute.describe = substitute.getArguments().getInt("describe");
  }
}
