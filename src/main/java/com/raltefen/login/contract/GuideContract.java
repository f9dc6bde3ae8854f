/*
 * Guide screen contract whose view and presenter add nothing to the base interfaces.
 */
package com.raltefen.login.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface GuideContract {
    interface GuideView extends BaseView {

    }

    interface GuidePresenter extends BasePresenter {

    }
}
