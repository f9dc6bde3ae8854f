/*
 * The SMS view gets login, log-off captcha, generic success and failure callbacks, plus finish;
 * the presenter sends a code and logs in with it.
 */
package com.raltefen.login.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface SmsContract {
    interface SmsView extends BaseView {

        void loginSuccess();

        void loginFailed(int statusCode);

        void finish();

        void logoffCaptchaSuccess();

        void onSuccess();

        void onFailed(int statusCode);
    }

    interface SmsPresenter extends BasePresenter {
        void sendCode(String phone);

        void codeLogin(String code);
    }
}
