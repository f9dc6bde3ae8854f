/*
 * One journey day: journey time, driving kilometres and time as doubles, int flags, the day's
 * places and ids, its cities, and a nested list of days.
 */
package com.raltefen.trip.bean;

import com.raltefen.pub_mod.bean.PoiBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JourneyDaysBean implements Serializable {

    public double  journeyTime;
    public double  drivingKm;
    public double  drivingTime;
    public int startTime;
    public int isStart;
    public int isDay;
    public int days;

    public int isDIY;

    /**
     * pois and poiIds start empty; journeyCitys and allDays stay null until assigned.
     */
    public List<PoiBean> pois = new ArrayList<>();
    public ArrayList<String> poiIds = new ArrayList<>();
    public List<JourneyCitysBean> journeyCitys;
    public long journeyStartTime;

    public List<JourneyDaysBean> allDays;


    public static class JourneyCitysBean implements Serializable {
        public  String cityCode;
        public String cityName;
    }

}
