/*
 * Lists the places chosen in one city; each entry stores every field as a string.
 */
package com.raltefen.trip.bean;

import java.util.List;

public class MPoiListModel {
    public List<SearchPoiBean> choosePoiList;
    public String cityCode;
    public String cityName;

    /**
     * Non-static inner class, so constructing one needs an enclosing MPoiListModel.
     */
    public class SearchPoiBean {
        public String category;
        public String cityCode;
        public String cityImg;
        public String cityName;
        public String cityPlayTime;
        public String code;
        public String img;
        public String name;
        public String playTime;
        public String type;
    }
}
