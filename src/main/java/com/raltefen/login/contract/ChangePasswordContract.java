/*
 * The change-password view hears success, failure with a status code, and reset success; its
 * presenter adds no methods.
 */
package com.raltefen.login.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface ChangePasswordContract {
    interface ChangePasswordView extends BaseView {

        void onSuccess();

        void onFailed(int statusCode);

        void resetPasswordSuccess();
    }

    interface ChangePasswordPresenter extends BasePresenter {

    }
}
