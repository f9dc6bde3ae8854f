/*
 * Copies the int argument stored under "jumpType" into the fragment's jumpType field when the
 * fragment is injected, and looks up ARouter's SerializationService on every call.
 */
package com.raltefen.trip.ui.editv2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TripEditFragmentV2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripEditFragmentV2 substitute = (TripEditFragmentV2) target;
    // Bundle.getInt returns 0 when the key is absent, which the fragment treats like any value
    // other than 2 or 3 and opens the overview tab.
    substitute.jumpType = substitute.getArguments().getInt("jumpType");
  }
}
