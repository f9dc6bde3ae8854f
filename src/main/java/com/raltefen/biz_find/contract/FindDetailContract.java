/*
 * Declares a view that receives one DiscoverCitiesModel and a presenter type that adds nothing to
 * BasePresenter.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.DiscoverCitiesModel;
import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface FindDetailContract {
    interface FindDetailView extends BaseView {
        void getDiscoverInfo(DiscoverCitiesModel discoverCitiesModel);
    }

    interface FindDetailPresenter extends BasePresenter {
    }
}
