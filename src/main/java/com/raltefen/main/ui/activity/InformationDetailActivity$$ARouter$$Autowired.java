/*
 * Copies the intent extras "title", "msgType" and "type" into the detail activity's public fields.
 * If an int extra is missing, getIntExtra falls back to the field's current value, which is 0
 * unless it was set before.
 */
package com.raltefen.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InformationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InformationDetailActivity substitute = (InformationDetailActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.msgType = substitute.getIntent().getIntExtra("msgType", substitute.msgType);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);

  }
}
