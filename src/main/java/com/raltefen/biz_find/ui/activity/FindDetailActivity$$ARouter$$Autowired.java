/*
 * Copies the extras of the incoming intent into the package-visible fields of FindDetailActivity:
 * two serializable CheckModel lists, a parcelable starting point and a city URL string. The target
 * must be a FindDetailActivity, or the cast throws ClassCastException.
 */
package com.raltefen.biz_find.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindDetailActivity substitute = (FindDetailActivity)target;
    substitute.themeList = (java.util.ArrayList<com.raltefen.biz_find.model.CheckModel>)substitute.getIntent().getSerializableExtra("themeList");
    substitute.timeList = (java.util.ArrayList<com.raltefen.biz_find.model.CheckModel>)substitute.getIntent().getSerializableExtra("timeList");
    // The extra key is "address", not the field name, so a caller must put the start point under
    // "address".
    substitute.startingPoint = substitute.getIntent().getParcelableExtra("address");
    substitute.cityUrl = substitute.getIntent().getStringExtra("cityUrl");
  }
}
