/*
 * Row of type TYPE_TRIP_END; endTime starts at 0 and both flags start false.
 */
package com.raltefen.trip.ui.editv2.model;

public class TripEndBean extends BaseTripBean {

    public TripEndBean() {
        super(TYPE_TRIP_END);
    }
    public int endTime = 0;
    public boolean isStart;
    public boolean isEndDay;
}
