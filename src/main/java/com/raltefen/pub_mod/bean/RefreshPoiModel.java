/*
 * Serializable data naming a point to refresh: the page type, ids, the point's and start
 * coordinates as floats, and the point types.
 */
package com.raltefen.pub_mod.bean;

import java.io.Serializable;

public class RefreshPoiModel implements Serializable {
    public int pageType; //1 我的 2 首页 3poidetail
    public String poiId;
    public float latitude, longitude, startLatitude, startLongitude;
    public int poiType;
    public int upperPoiType; //上一站的poi类别
    public PoiBean poiBean;
}
