/*
 * Holds a trip's day count, departure point and places; getDeparturePoi converts the departure
 * point into the PoiBean type the place list uses.
 */
package com.raltefen.trip.bean;

import com.raltefen.pub_mod.bean.PoiBean;

import java.util.List;

public class OverModel {
    public int dayCount;
    public DeparturePoi departurePoi;
    public List<PoiBean> pois;


    /**
     * Returns a new PoiBean on each call with eight fields copied; province and provinceCode are
     * dropped, and a null departurePoi throws NullPointerException.
     */
    public PoiBean getDeparturePoi(){
        PoiBean poiBean = new PoiBean();
        poiBean.poiType = departurePoi.poiType;
        poiBean.pmsCityFullName = departurePoi.pmsCityFullName;
        poiBean.areaName = departurePoi.areaName;
        poiBean.latitude = departurePoi.latitude;
        poiBean.longitude = departurePoi.longitude;
        poiBean.poiName = departurePoi.poiName;
        poiBean.poiAddress = departurePoi.poiAddress;
        poiBean.poiId = departurePoi.poiId;
        return poiBean;
    }

    /**
     * Inner and non-static, so each instance belongs to an OverModel.
     */
    public class DeparturePoi {
        public String areaName;
        public double latitude;
        public double longitude;
        public String pmsCityFullName;
        public String poiAddress;
        public String poiId;
        public String poiName;
        public int poiType;
        public String province;
        public String provinceCode;
    }
}
