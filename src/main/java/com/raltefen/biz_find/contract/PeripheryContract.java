/*
 * Declares an empty view type extending BaseView and a presenter interface with no supertype or
 * methods.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.common.base.BaseView;

public interface PeripheryContract {
    public interface PeripheryView extends BaseView {

    }

    public interface PeripheryPresenter {
    }
}
