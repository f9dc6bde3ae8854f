/*
 * Fills the two @Autowired fields of PeripheryListFragment from the fragment's arguments Bundle
 * when ARouter injection runs: the Parcelable under "startingPoint" and the String under
 * "cityUrl".
 */
package com.raltefen.biz_find.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.pub_mod.bean.StartingPoint;

public class PeripheryListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PeripheryListFragment substitute = (PeripheryListFragment)target;
    // getArguments() must be non-null at this point, while a missing key just leaves the field
    // null.
    substitute.startingPoint = substitute.getArguments().getParcelable("startingPoint");
    substitute.cityUrl = substitute.getArguments().getString("cityUrl");
  }
}
