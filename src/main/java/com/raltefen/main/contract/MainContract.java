/*
 * Defines the presenter and view roles for the main screen: version check, push binding and the
 * open-city list, plus delivery of the unread-message count.
 */
package com.raltefen.main.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.main.model.VersionBean;
import com.raltefen.pub_mod.bean.OpenCityBean;

import java.util.List;

public interface MainContract {
    interface MainView extends BaseView {
        void getVersionInfoSuccess(VersionBean versionBean);
        void openCitySuccess(List<OpenCityBean> beans);
        void openCityFailed(int code, String message);
        /**
         * The count is passed as a boxed Integer, so an implementation must expect null.
         */
        void onUnNum(Integer num);

    }

    interface MainPresenter extends BasePresenter {
        void getVersionInfo(String version);
        void bindPushState(String pushId);
        void openCityList();
    }
}
