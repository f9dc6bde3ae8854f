/*
 * Fills in SmsActivity's public phone and type fields from the launching intent's string extras,
 * using the same keys as its SMS_PHONE and TYPE_SMS constants; a missing extra leaves the field
 * null.
 */
package com.raltefen.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmsActivity substitute = (SmsActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("sms_phone");
    substitute.type = substitute.getIntent().getStringExtra("type_sms");
  }
}
