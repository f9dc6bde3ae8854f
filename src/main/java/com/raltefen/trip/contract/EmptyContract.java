/*
 * Declares a view and a presenter that add nothing to their base interfaces.
 */
package com.raltefen.trip.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface EmptyContract {
    interface EmptyView extends BaseView {

    }

    interface EmptyPresenter extends BasePresenter {

    }
}
