/*
 * A serializable summary of one road book: ids, names and image, labels and warnings, driving
 * distances, place counts, highlighted places, start time and total days.
 */
package com.raltefen.trip.bean;

import com.raltefen.pub_mod.bean.PoiBean;

import java.io.Serializable;
import java.util.List;

public class RoadBookListBean implements Serializable {
    public String userId;

    public String journeyId;
    public String journeyName;
    public String journeyImg;
    public String bookId;
    public String tag;
    public String tips;
    /**
     * driverKm is an int, while driverTotalKm is a double.
     */
    public int driverKm;
    public int totalPoiNum;
    public double driverTotalKm;
    public String lineName;
    public String title;
    public List<PoiBean> highlightsPoiList;
    public int count;
    public long startTime;
    public int totalDays;
    public String antiepidemicWarning;
    public String driverWarning;


}
