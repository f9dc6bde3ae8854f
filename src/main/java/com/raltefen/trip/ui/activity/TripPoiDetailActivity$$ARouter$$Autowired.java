/*
 * Copies intent extras onto a TripPoiDetailActivity passed to inject: the "web_page_url" string
 * into url, a serialized PoiBean, an int type, a share URL string and a boolean flag. A target of
 * any other class fails the cast with a ClassCastException.
 */
package com.raltefen.trip.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.pub_mod.bean.PoiBean;

public class TripPoiDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripPoiDetailActivity substitute = (TripPoiDetailActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("web_page_url");
    substitute.poiBean = (PoiBean) substitute.getIntent().getSerializableExtra("poiBean");
    // For the int and boolean extras, the field's current value is the default, so a missing key
    // leaves the field unchanged.
    substitute.poiDetailType = substitute.getIntent().getIntExtra("poiDetailType", substitute.poiDetailType);
    substitute.poiShareUrl = substitute.getIntent().getStringExtra("poiShareUrl");
    substitute.isTripItem = substitute.getIntent().getBooleanExtra("isTripItem", substitute.isTripItem);
  }
}
