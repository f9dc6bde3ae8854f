/*
 * Copies the launch intent's extras into a PoiDetailActivity's public fields when inject is called
 * with that activity, under the keys PoiActivity puts on its route to /find/activity_detail.
 */
package com.raltefen.biz_find.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;

public class PoiDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PoiDetailActivity substitute = (PoiDetailActivity)target;
    substitute.web_page_url = substitute.getIntent().getStringExtra("web_page_url");
    substitute.poiId = substitute.getIntent().getStringExtra("poiId");
    // Int and boolean extras fall back to the field's current value, so a missing extra keeps the
    // initializer: poiFrom stays 0 and isFirst stays true when PoiActivity sends neither.
    substitute.poiType = substitute.getIntent().getIntExtra("poiType", substitute.poiType);
    substitute.cityName = substitute.getIntent().getStringExtra("cityName");
    substitute.poiState = substitute.getIntent().getIntExtra("poiState", substitute.poiState);
    substitute.poiImg = substitute.getIntent().getStringExtra("poiImg");
    substitute.poiName = substitute.getIntent().getStringExtra("poiName");
    substitute.poi_share_url = substitute.getIntent().getStringExtra("poi_share_url");
    // The parcelable and serializable extras are cast to their bean types; a missing extra leaves
    // null.
    substitute.poiStartingModel = (StartingPoint)substitute.getIntent().getParcelableExtra("poiStartingModel");
    substitute.poiItemModel = (PoiBean)substitute.getIntent().getSerializableExtra("poiItemModel");
    substitute.isFirst = substitute.getIntent().getBooleanExtra("isFirst", substitute.isFirst);
    substitute.poiFrom = substitute.getIntent().getIntExtra("poiFrom", substitute.poiFrom);
  }
}
