/*
 * Row of type TYPE_TRIP_ITEM whose pois list is created empty with the object, so it is non-null
 * until reassigned.
 */
package com.raltefen.trip.ui.editv2.model;

import com.raltefen.pub_mod.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class TripItemBean extends BaseTripBean {

    public TripItemBean() {
        super(TYPE_TRIP_ITEM);
    }

    //一个item可以有多个poi
    public List<PoiBean> pois = new ArrayList<>();

}
