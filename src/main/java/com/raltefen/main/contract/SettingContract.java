/*
 * Pairs the settings screen roles: the presenter requests version info and logout, and the view is
 * told when each one succeeds.
 */
package com.raltefen.main.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.main.model.VersionBean;

public interface SettingContract {
    interface SettingView extends BaseView {
        void getVersionInfoSuccess(VersionBean versionBean);

        void logoutSuccess();
    }

    interface SettingPresenter extends BasePresenter {
        void getVersionInfo(String version);

        void logout();
    }
}
