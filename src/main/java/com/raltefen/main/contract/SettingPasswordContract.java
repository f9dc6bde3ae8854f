/*
 * Two-step verification contract: the presenter sends a code, then checks the entered code with
 * next.
 */
package com.raltefen.main.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public interface SettingPasswordContract {
    interface SettingPasswordView extends BaseView {
        void verifySuccess();
    }

    interface SettingPasswordPresenter extends BasePresenter {
        void sendCode();

        /**
         * Takes the code the user typed, and the view's verifySuccess is the callback for a passed
         * check.
         */
        void next(String code);
    }
}
