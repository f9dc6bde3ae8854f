/*
 * Copies three route arguments from the target fragment's arguments bundle into its public fields.
 * A missing key leaves 0, 0 or false.
 */
package com.raltefen.trip.ui.editv2.destination;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchPoiFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SearchPoiFragment with a non-null arguments bundle, or this cast or the
    // reads below throw.
    SearchPoiFragment substitute = (SearchPoiFragment)target;
    substitute.currentMills = substitute.getArguments().getLong("currentMills");
    substitute.type = substitute.getArguments().getInt("type");
    substitute.isFromDetail = substitute.getArguments().getBoolean("isFromDetail");
  }
}
