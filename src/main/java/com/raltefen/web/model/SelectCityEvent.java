package com.raltefen.web.model;

/**
 * The city picked on the web city page, posted on EventBus by the JS bridge.
 */
public class SelectCityEvent {
    public String code;
    public String name;
    public String pCode;
    public String province;
    public String areaCode;
    public String cityName;
    public String address;
    public double longitude;
    public double latitude;
}
