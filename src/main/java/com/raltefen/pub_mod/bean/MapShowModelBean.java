/*
 * Holds the same map groups as the sibling model, but with four recommendation lists under short
 * names, plus a text key built from the journey points.
 */
package com.raltefen.pub_mod.bean;

import com.raltefen.library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MapShowModelBean {
    public List<OpenCityBean> openCityList = new ArrayList<>();
    public List<PoiBean> waitList = new ArrayList<>();
    public RecommendBean recommendBean = new RecommendBean();
    public List<PoiBean> journeyList = new ArrayList<>();

    public static class RecommendBean {
        public List<PoiBean> chi = new ArrayList<>();
        public List<PoiBean> zhu = new ArrayList<>();
        public List<PoiBean> you = new ArrayList<>();
        public List<PoiBean> yu = new ArrayList<>();
    }

    /**
     * Concatenates each journey point's id, latitude and longitude with no separators, and returns
     * an empty string when CollectionUtils reports the list empty. Because the String id starts
     * each + chain, the doubles are appended as text. For example, id "a1" at 22.5, 113.5 gives
     * "a122.5113.5", and a null id adds "null".
     */
    public String getJourneyListStr(){
        StringBuilder sb=new StringBuilder();
        if (!CollectionUtils.isEmpty(journeyList)){
            for (PoiBean bean:journeyList){
                sb.append(bean.poiId + bean.latitude + bean.longitude);
            }
            return sb.toString();
        }else {
            return "";
        }
   }
}
