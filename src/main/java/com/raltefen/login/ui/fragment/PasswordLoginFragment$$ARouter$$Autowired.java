/*
 * Fills a PasswordLoginFragment's mPhone from the "mPhone" string in its arguments Bundle. The
 * field is null when the key is absent, and the fragment's arguments must be set before inject
 * runs.
 */
package com.raltefen.login.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PasswordLoginFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasswordLoginFragment substitute = (PasswordLoginFragment)target;
    substitute.mPhone = substitute.getArguments().getString("mPhone");
  }
}
