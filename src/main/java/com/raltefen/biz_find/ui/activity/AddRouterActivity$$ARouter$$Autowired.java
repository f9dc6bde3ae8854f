/*
 * Fills AddRouterActivity's public fields from the extras of its launching Intent, one key per
 * field. inject casts target to AddRouterActivity, so it must only be handed that activity.
 */
package com.raltefen.biz_find.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;

public class AddRouterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddRouterActivity substitute = (AddRouterActivity)target;
    substitute.poiId = substitute.getIntent().getStringExtra("poiId");
    // Int and boolean extras default to the field's current value, so a missing poiType, poiFrom
    // or isFirst keeps 0 or false.
    substitute.poiType = substitute.getIntent().getIntExtra("poiType", substitute.poiType);
    substitute.cityName = substitute.getIntent().getStringExtra("cityName");
    // The keys poiStartingModel and poiItemModel differ from the field names; startingPoint is
    // read as a Parcelable and pointModel as a Serializable.
    substitute.startingPoint = (StartingPoint) substitute.getIntent().getParcelableExtra("poiStartingModel");
    substitute.pointModel = (PoiBean) substitute.getIntent().getSerializableExtra("poiItemModel");
    substitute.poiFrom = substitute.getIntent().getIntExtra("poiFrom", substitute.poiFrom);
    substitute.isFirst = substitute.getIntent().getBooleanExtra("isFirst", substitute.isFirst);
    }
}
