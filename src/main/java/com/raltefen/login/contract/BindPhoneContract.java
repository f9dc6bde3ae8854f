/*
 * Pairs a view told of login success with a presenter that sends a verification code and completes
 * binding a phone.
 */
package com.raltefen.login.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface BindPhoneContract {
    interface BindPhoneView extends BaseView {

        void loginSuccess();
    }

    interface BindPhonePresenter extends BasePresenter {

        void sendVerifyCode(String phone);

        void completePhone(String phone);
    }
}
