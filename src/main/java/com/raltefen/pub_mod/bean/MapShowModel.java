/*
 * Groups the lists a map view shows: open cities, waiting points, journey points, and recommended
 * points split into five categories. Every list starts empty rather than null, so callers can
 * iterate without null checks.
 */
package com.raltefen.pub_mod.bean;

import java.util.ArrayList;
import java.util.List;

public class MapShowModel {
    public List<OpenCityBean> openCityList = new ArrayList<>();
    public List<PoiBean> waitList = new ArrayList<>();
    public RecommendBean recommendBean = new RecommendBean();
    public List<PoiBean> journeyList = new ArrayList<>();

    public static class RecommendBean {
        public List<PoiBean> eat = new ArrayList<>();
        public List<PoiBean> live = new ArrayList<>();
        public List<PoiBean> swim = new ArrayList<>();
        public List<PoiBean> leisure = new ArrayList<>();
        public List<PoiBean> tonight = new ArrayList<>();
    }
}
