/*
 * The login view hears success or a failing status code; the presenter logs in, or logs in from a
 * WeChat result string.
 */
package com.raltefen.login.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface LoginContract {
    interface LoginView extends BaseView {

        void loginSuccess();

        void loginFailed(int statusCode);
    }

    interface LoginPresenter extends BasePresenter {
        void login();

        void wxLogin(String result);

    }
}
