/*
 * Copies the fragment's "currentMills" and "type" arguments into its fields, and fetches the
 * router's serialization service first.
 */
package com.raltefen.trip.ui.editv2.destination;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchMapFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchMapFragment substitute = (SearchMapFragment)target;
    // getArguments() must not be null here; a key that is absent reads as 0.
    substitute.currentMills = substitute.getArguments().getLong("currentMills");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
