package com.travel.mroom;

/**
 * One analytics event: which event (id), who and on what device, and when. The JSON element of a
 * BI report.
 */
public class BIBean {
    private String id;
    private String userId;
    private String deviceId;
    private String brand;
    private String os;
    private String version;
    private String requestTime;
    private String duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getDuration() {
        return duration;
    }

    public BIBean duration(String duration) {
        this.duration = duration;
        return this;
    }

    private String cityName;

    /** Sets the city the event happened in; returns this bean, for chaining. */
    public BIBean cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }
}
