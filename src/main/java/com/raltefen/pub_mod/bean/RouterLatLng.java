/*
 * Stores one latitude and longitude pair. Both values are 0.0 until they are set, and Serializable
 * lets the point travel inside a Bundle or an Intent.
 */
package com.raltefen.pub_mod.bean;

import java.io.Serializable;

/**
 * 路线上的一个点 (a point of RouterBean.journeyLine)
 */
public class RouterLatLng implements Serializable {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
