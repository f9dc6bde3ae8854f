package com.raltefen.trip.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.pub_mod.bean.PoiBean;

/**
 * 作用：定制行程地图概览页面契约接口 View & Presenter 定义
 */
public class TripOverViewContract {
    /**
     * 定制行程地图概览页 View
     */
    public interface TripOverViewView extends BaseView {

        /**
         * 获取当前地图中心点信息成功
         * @param poiBean POI信息
         */
        void onSuccess(PoiBean poiBean);

        /**
         * 获取当前地图中心点信息 ||  获取POI列表 失败
         */
        void onFail();
    }

    /**
     * 定制行程地图概览页 Presenter
     */
    public interface TripOverViewPresenter extends BasePresenter {
    }
}
