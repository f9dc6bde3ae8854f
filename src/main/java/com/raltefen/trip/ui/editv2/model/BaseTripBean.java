/*
 * Base for trip list rows; itemType holds one of the five TYPE_ constants, and each subclass's
 * no-argument constructor fixes it.
 */
package com.raltefen.trip.ui.editv2.model;

public class BaseTripBean {

    public static final int TYPE_DISTANCE_INFO = 0;
    public static final int TYPE_START_POINT = 1;
    public static final int TYPE_TRIP_ITEM = 2;
    public static final int TYPE_TRIP_END = 3;
    public static final int TYPE_TRIP_RECOMMEND = 4;

    public BaseTripBean(int itemType) {
        this.itemType = itemType;
    }

    public int itemType;

}
