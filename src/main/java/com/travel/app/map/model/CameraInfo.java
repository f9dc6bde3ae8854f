/*
 * Plain holder of a longitude and latitude range plus one longitude, passed to
 * CameraChangeCallBack.change; fields stay public and mutable after construction.
 */
package com.travel.app.map.model;

public class CameraInfo {
    public double longitudeMin;
    public double longitudeMax;
    public double latitudeMin;
    public double latitudeMax;
    public double longitude;

    /**
     * Copies its five arguments in the same order, with no range checks.
     */
    public CameraInfo(double longitudeMin, double longitudeMax, double latitudeMin, double latitudeMax, double longitude) {
        this.longitudeMin = longitudeMin;
        this.longitudeMax = longitudeMax;
        this.latitudeMin = latitudeMin;
        this.latitudeMax = latitudeMax;
        this.longitude = longitude;
    }
}
