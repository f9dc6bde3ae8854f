/*
 * Declares empty view and presenter types extending BaseView and BasePresenter.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface PoiDetailContract {
    interface PoiDetailView extends BaseView {

    }

    interface PoiDetailPresenter extends BasePresenter {
    }
}
