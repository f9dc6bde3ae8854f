/*
 * Row of type TYPE_DISTANCE_INFO holding driving time and mileage, a start-time flag and a play
 * time.
 */
package com.raltefen.trip.ui.editv2.model;

public class DistanceInfoBean extends BaseTripBean {

    public DistanceInfoBean() {
        super(TYPE_DISTANCE_INFO);
    }

    public long drivingTime;
    public long drivingMileage;
    public boolean isSetStartTime;

    public double playTime;

}
