/*
 * A plain mutable holder that bundles an int type with an optional POI list, a recommendation and
 * an open-city list. Every field is public and starts as null or zero until a sender fills it.
 */
package com.raltefen.trip.event;

import com.raltefen.pub_mod.bean.MapShowModelBean;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;

import java.util.List;

public class MapShowEvent {

    public int type;
    public List<PoiBean> poiList;
    public MapShowModelBean.RecommendBean mapRecommend;
    public List<OpenCityBean> openCityList;

}
