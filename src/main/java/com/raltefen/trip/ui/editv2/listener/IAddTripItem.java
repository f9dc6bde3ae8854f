/*
 * Contract a host implements for adding a trip item: it supplies start coordinates, POI ids and
 * beans, city and day data and two mode flags, and receives the result through finishAddItem with
 * the new POI and a long id.
 */
package com.raltefen.trip.ui.editv2.listener;

import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.TripCityBean;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public interface IAddTripItem {

    /**
     * 起点
     */
    Pair<Double, Double> getStartLonAndLat();

    Map<String, PoiBean> getNearAndFar();

    List<String> getPoiIds();

    int getCityCode();

    String getCurrentDay();

    PoiBean getCurrentPoi();

    PoiBean getPrePoi();

    List<PoiBean> getCurrentDayLivePois();

    List<TripCityBean> getAllCityList();

    void finishAddItem(PoiBean newPoi, long lastId);

    boolean isTripDetail();
    boolean isTripItem();

}
