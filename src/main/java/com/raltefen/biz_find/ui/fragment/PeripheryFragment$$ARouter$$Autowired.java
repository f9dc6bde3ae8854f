/*
 * Copies the fragment's launch arguments into its autowired fields: inject casts the target to
 * PeripheryFragment and reads the parcelable, boolean and string stored under keys that match each
 * field name.
 */
package com.raltefen.biz_find.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.pub_mod.bean.StartingPoint;

public class PeripheryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PeripheryFragment substitute = (PeripheryFragment)target;
        substitute.startingPoint = (StartingPoint) substitute.getArguments().getParcelable("startingPoint");
            // A missing key reads as false, the Bundle default.
            substitute.isPeriphery = substitute.getArguments().getBoolean("isPeriphery");
            substitute.cityUrl = substitute.getArguments().getString("cityUrl");
  }
}
