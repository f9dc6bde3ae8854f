/*
 * City choice with a code, name and open state, plus a selection flag that starts false and is set
 * separately.
 */
package com.raltefen.pub_mod.bean;

public class TripCityBean {
    public int cityCode;
    public String cityName;
    public boolean isOpen;

    public TripCityBean(int cityCode, String cityName, boolean isOpen) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.isOpen = isOpen;
    }

    public boolean isSelect;
}
