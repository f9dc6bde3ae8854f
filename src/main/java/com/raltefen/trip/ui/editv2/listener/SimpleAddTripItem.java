/*
 * Default implementation of IAddTripItem so a subclass overrides only what it needs, though it
 * must still implement finishAddItem. Collection getters return a new empty collection on every
 * call, object getters return null, getCityCode returns 0, both flags are false and the start
 * coordinates are (0, 0), so callers must cope with a null day and null POIs. It also stores an
 * optional IUpdateInfo listener, which stays null until setListener is called.
 */
package com.raltefen.trip.ui.editv2.listener;

import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.TripCityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class SimpleAddTripItem implements IAddTripItem {

    @Override
    public Pair<Double, Double> getStartLonAndLat() {
        return new Pair<>(0d, 0d);
    }

    @Override
    public Map<String, PoiBean> getNearAndFar() {
        return new HashMap<>();
    }

    @Override
    public List<String> getPoiIds() {
        return new ArrayList<>();
    }

    @Override
    public int getCityCode(){
        return 0;
    }

    @Override
    public String getCurrentDay() {
        return null;
    }

    @Override
    public PoiBean getCurrentPoi() {
        return null;
    }

    @Override
    public PoiBean getPrePoi() {
        return null;
    }

    @Override
    public List<PoiBean> getCurrentDayLivePois() {
        return new ArrayList<>();
    }

    @Override
    public List<TripCityBean> getAllCityList() {
        return new ArrayList<>();
    }

    @Override
    public boolean isTripDetail() {
        return false;
    }

    @Override
    public boolean isTripItem() {
        return false;
    }

    private IUpdateInfo listener;

    public IUpdateInfo getListener() {
        return listener;
    }

    public void setListener(IUpdateInfo listener) {
        this.listener = listener;
    }
}
