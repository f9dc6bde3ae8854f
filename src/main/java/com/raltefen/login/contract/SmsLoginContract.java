/*
 * Unlike SmsContract, a successful login here hands the view the LoginBean; the presenter sends a
 * code and logs in with the captcha.
 */
package com.raltefen.login.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.login.bean.LoginBean;

public interface SmsLoginContract {
    interface SmsLoginView extends BaseView {

        void loginSuccess(LoginBean loginBean);

        void loginFailed(int statusCode);
    }

    interface SmsLoginPresenter extends BasePresenter {
        void sendCode(String phone);

        void codeLogin(String captcha);
    }
}
