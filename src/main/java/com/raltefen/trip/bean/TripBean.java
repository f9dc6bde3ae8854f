/*
 * Holds one booked journey: ids, names, theme, icon and image, booking start time and day count,
 * per-day details, all place ids, warnings, a share link and the user.
 */
package com.raltefen.trip.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, as OverviewBean holds one. The lists start empty, not null, and isStart defaults
 * to 0.
 */
public class TripBean implements Serializable {
    public int isDIY;
    public String bookId;
    public String bookNum;
    public long bookStartTime;
    public int days;
    public String icon;
    public String journeyId;
    public String journeyName;
    public String journeyTheme;
    public String journeyImg;
    public int isStart = 0;
    public List<JourneyDaysBean> journeyDays = new ArrayList<>();
    /**
     * Typed ArrayList, not List, as is JourneyDaysBean.poiIds.
     */
    public ArrayList<String> poiIds = new ArrayList<>();
    public String userId;
    public String shareUrl;
    public List<String> warnings = new ArrayList<>();

    public String journeyMonth;
    /**
     * journeyKm is an int, unlike the double distances in JourneyDaysBean.
     */
    public int journeyKm;
    public long journeyStartTime;

    public String userName;


}
