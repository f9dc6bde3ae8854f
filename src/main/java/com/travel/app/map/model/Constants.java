package com.travel.app.map.model;

import com.amap.api.maps.model.LatLng;

/**
 * 地图常量：城市中心点
 */
public class Constants {
    // 郑州市中心（二七广场）
    public static final LatLng ZHENGZHOU = new LatLng(34.753040, 113.665030);
    // 成都市中心（天府广场），无行程时地图的默认中心
    public static final LatLng CHENGDU = new LatLng(30.657420, 104.065810);
}
