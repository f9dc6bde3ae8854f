/*
 * Declares empty view and presenter types that only extend BaseView and BasePresenter.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface HomeContract {
    interface HomeView extends BaseView{

    }

    interface HomePresenter extends BasePresenter{

    }
}
