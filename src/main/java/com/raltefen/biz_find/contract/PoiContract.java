/*
 * Declares the POI screen's view callbacks: a loosely typed map of list info, a detail switch, a
 * weather list and map POIs; the presenter adds nothing to BasePresenter.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.NewParamsModel;
import com.raltefen.biz_find.model.WeatherModel;
import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface PoiContract {
    interface PoiView extends BaseView {

        void getPoiListInfo(Map<String, Object> map);

        /**
         * Carries everything needed to show another POI: country, type, id, name, coordinates,
         * genre, traffic and a NewParamsModel.
         */
        void changeDetail(String mCountry, int mType, String mPoiId, String mPoiName, double mLatitude, double mLongitude,String mGenre,String mTraffic,NewParamsModel model);

        void getWeather(List<WeatherModel> model);

        void getMapPoiList(FindMapPoiModel files);
    }

    interface PoiPresenter extends BasePresenter {
    }
}
