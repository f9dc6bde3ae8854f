/*
 * Copies the fragment's three routed arguments into its public fields: the starting point as a
 * Parcelable and both theme models as Serializables, each read under the key its field declares.
 */
package com.raltefen.biz_find.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.pub_mod.bean.StartingPoint;

public class PeripheryListItemFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PeripheryListItemFragment substitute = (PeripheryListItemFragment)target;
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle or injection fails here.
        substitute.startingPoint = (StartingPoint) substitute.getArguments().getParcelable("startingPoint");
        substitute.themeListModel = (ThemeListModel) substitute.getArguments().getSerializable("themeListModel");
        substitute.themeModel = (ThemeListModel.ThemeModel) substitute.getArguments().getSerializable("themeModel");
    }
}
