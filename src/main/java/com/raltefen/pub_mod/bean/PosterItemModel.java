/*
 * Serializable city entry for a poster. The name and image come from the constructor; the
 * coordinates are assigned separately and stay zero until then.
 */
package com.raltefen.pub_mod.bean;

import java.io.Serializable;

public class PosterItemModel implements Serializable {
    public String cityName;
    public String cityImg;
    public double longitude, latitude;

    public PosterItemModel(String cityName, String cityImg) {
        this.cityName = cityName;
        this.cityImg = cityImg;
    }
}
