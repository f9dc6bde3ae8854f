/*
 * Declares a view that receives a PoiModels result flagged as refresh or not, and an empty
 * presenter.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface RecommendContract {
    interface RecommendView extends BaseView {
        void getPoiList(PoiModels poiModels, boolean refresh);
    }

    interface RecommendPresenter extends BasePresenter {
    }
}
