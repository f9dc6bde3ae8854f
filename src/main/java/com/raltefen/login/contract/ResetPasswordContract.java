/*
 * The reset-password presenter takes the new password, and the view is told when the reset
 * succeeds.
 */
package com.raltefen.login.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface ResetPasswordContract {
    interface ResetPasswordView extends BaseView {

        void resetPasswordSuccess();

    }

    interface ResetPasswordPresenter extends BasePresenter {

        void resetPassword(String password);

    }
}
