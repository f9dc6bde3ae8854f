/*
 * Callback that receives a PoiBean together with its time, km and taxi values.
 */
package com.travel.app.map.callback;

import com.raltefen.pub_mod.bean.PoiBean;

/**
 * 算路结果回调
 */
public interface CalTimeAndKMCallBack {
    void result(PoiBean poiBean,int time, int km, int taxi);
}
