/*
 * Copies the "city" string from a FindFragmentV2's arguments Bundle into that fragment's city
 * field when ARouter injection calls inject with the fragment as its target.
 */
package com.raltefen.biz_find.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindFragmentV2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindFragmentV2 substitute = (FindFragmentV2)target;
    // getArguments() returns null when the fragment was created without arguments, and a missing
    // "city" key leaves city null.
    substitute.city = substitute.getArguments().getString("city");
  }
}
