/*
 * Carries one chosen PoiBean or a list of them, plus an int detail type. The empty constructor
 * leaves every field for callers to set.
 */
package com.raltefen.trip.event;

import com.raltefen.pub_mod.bean.PoiBean;

import java.util.List;

public class SelectPoiEvent {

    public PoiBean poiBean;
    public List<PoiBean> poiBeans;
    public int poiDetailType;

    public SelectPoiEvent() {
    }

    public SelectPoiEvent(List<PoiBean> poiBeans) {
        this.poiBeans = poiBeans;
    }
}
