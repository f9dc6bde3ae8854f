/*
 * Declares the callbacks a journey-adding screen receives, plus an empty presenter type: the
 * journey list with a result code, insert results with or without a success flag, a POI lookup
 * result, and failures as a code and message.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.JourneyModel;
import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;
import com.raltefen.pub_mod.bean.PoiBean;

import java.util.List;

public interface AddRouterContract {
    interface AddRouterView extends BaseView {
        /**
         * 旅行列表
         *
         * @param code
         * @param jsonData
         */
        void getRouterList(int code, List<JourneyModel> jsonData);

        /**
         * 添加行程成功和失败处理
         *
         * @param b
         * @param journeyModel
         */
        void insertSuccess(boolean b, JourneyModel journeyModel);

        /**
         * 添加行程成功
         */
        void insertSuccess(JourneyModel journeyModel);

        /**
         * 查询poi
         */
        void queryPoiInfoSuccess(PoiBean poiBean);

        void onFailed(int code, String msg);

    }

    interface AddRouterPresenter extends BasePresenter {

    }
}
