/*
 * Fills a GuideThemesActivity's title and id fields from the "title" and "id" string extras of its
 * launch intent when inject is called with that activity; an absent extra leaves the field null.
 */
package com.raltefen.biz_find.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuideThemesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuideThemesActivity substitute = (GuideThemesActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
