/*
 * Connects a PoiDetailView to BasePresenterImpl through the constructor and defines no requests;
 * all other behavior is inherited.
 */
package com.raltefen.biz_find.presenter;

import android.content.Context;

import com.raltefen.biz_find.contract.PoiDetailContract;
import com.raltefen.common.base.BasePresenterImpl;

public class PoiDetailPresenter extends BasePresenterImpl<PoiDetailContract.PoiDetailView> {

    public PoiDetailPresenter(Context context, PoiDetailContract.PoiDetailView poiDetailView) {
        super(context, poiDetailView);
    }
}
