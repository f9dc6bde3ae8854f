/*
 * Row of type TYPE_START_POINT holding the start POI, a booked start time and a city list string.
 */
package com.raltefen.trip.ui.editv2.model;

import com.raltefen.pub_mod.bean.PoiBean;

public class StartPointBean extends BaseTripBean {

    public StartPointBean() {
        super(TYPE_START_POINT);
    }

    public PoiBean poiBean;
    public long bookStartTime;

    public String cityListStr;

}
