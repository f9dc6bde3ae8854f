/*
 * Copies the "type_sms" and "sms_phone" intent extras of a ChangePasswordActivity target into its
 * public type and mPhone fields.
 */
package com.raltefen.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangePasswordActivity substitute = (ChangePasswordActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type_sms");
    substitute.mPhone = substitute.getIntent().getStringExtra("sms_phone");
  }
}
