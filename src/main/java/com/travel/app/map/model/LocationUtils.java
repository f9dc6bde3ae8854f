package com.travel.app.map.model;

import com.raltefen.library.utils.Jsons;

/**
 * 定位信息
 *
 */
public class LocationUtils {

    //经度
    public double longitude;
    //纬度
    public double latitude;
    //街道
    public   String street;
    //路段
    public   String number;
    //国家
    public   String country;
    //行政区划代码
    public   String adCode;
    //省份
    public   String province;
    //城市名
    public   String city;
    //区县名
    public   String district;
    //城市编码
    public   String cityCode;
    //关联的Aoi名称
    public   String AOIName;
    //关联的Poi名称
    public   String POIName;
    //Poiid
    public   String POIid;
    //经纬度描述
    public   String formattedAddress;

    /**
     * Hands this whole object to Jsons for conversion to a JSON string, so it carries the location
     * fields declared above.
     */
    public String toJson() {
        return Jsons.toJson(this);
    }

}
