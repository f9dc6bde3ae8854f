/*
 * The forgot-password view adds nothing to BaseView; the presenter sends a verification code, then
 * moves on with it.
 */
package com.raltefen.login.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface ForgetPasswordContract {
    interface ForgetPasswordView extends BaseView {

    }

    interface ForgetPasswordPresenter extends BasePresenter {
        void sendVerifyCode(String phone);

        void next(String verifyCode);
    }
}
