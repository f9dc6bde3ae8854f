/*
 * Minimal password-change contract in which the presenter performs the update and the view hears
 * only of success.
 */
package com.raltefen.main.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface UpdatePasswordContract {
    interface UpdatePasswordView extends BaseView {
        void updatePasswordSuccess();
    }

    interface UpdatePasswordPresenter extends BasePresenter {
        void updatePassword();
    }
}
