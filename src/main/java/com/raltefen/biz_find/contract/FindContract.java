/*
 * Defines the find screen's presenter calls for the open-city list and trip adding, and view
 * callbacks for banners, flagged as refresh or not, and for open cities.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.BannerModel;
import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.pub_mod.bean.OpenCityBean;

import java.util.List;

public interface FindContract {
    interface FindView extends BaseView {
        void getFindSuccess(boolean refresh , List<BannerModel> list);
        void openCitySuccess(List<OpenCityBean> data);
    }

    interface FindPresenter extends BasePresenter {
        void openCityList();
        void showTripAdd();
    }
}
