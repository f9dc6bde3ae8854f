/*
 * Declares a paged POI search presenter, taking a page, keyword and two further name strings, that
 * also requests open cities; results go to two views, one for POI pages and one for open cities.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;

import java.util.List;

public interface SearchAllPoiContract {
    interface SearchAllPoiView extends BaseView {
        void onSuccess(int page, List<PoiBean> datas);

        void onFailed(int page, int code, String msg);
    }

    interface SearchAllPoiPresenter extends BasePresenter {
        void searchAllPoi(int page, String keyword, String name, String name1);

        void openCityList();
    }
    /**
     * Separate view for the open-city list; its failure callback takes an int and a string, with
     * no page.
     */
    interface SearchAllView extends BaseView {
        void openCitySuccess(List<OpenCityBean> datas);

        void onFailed(int i, String s);
    }
}
