/*
 * Plain record of an open city: its name, numeric code and coordinates.
 */
package com.raltefen.pub_mod.bean;

public class OpenCityBean {
    public String name;
    public int cityCode;
    public String cityName;
    public double latitude;
    public double longitude;
}
