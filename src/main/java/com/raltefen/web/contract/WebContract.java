/*
 * Groups the web screen's view and presenter contracts, which add no members to BaseView and
 * BasePresenter.
 */
package com.raltefen.web.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface WebContract {
    interface BaseWebView extends BaseView {

    }

    interface BaseWebPresenter extends BasePresenter {

    }
}
