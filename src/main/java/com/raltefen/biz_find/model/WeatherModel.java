/*
 * Weather for one city: code and name plus live data holding a list of forecast casts with day and
 * night temperatures.
 */
package com.raltefen.biz_find.model;

import java.util.List;

public class WeatherModel {

    public String cityCode;
    public String cityName;
    public WeatherLive weatherLive;

    public static class WeatherLive {
        public List<Casts> casts;
    }

    public static class Casts {
        /**
         * Temperatures are kept as strings.
         */
        public String daytemp;
        public String nighttemp;
        public String dayweather;
        public String icon;

    }

}
