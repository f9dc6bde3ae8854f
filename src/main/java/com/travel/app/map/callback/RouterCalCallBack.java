/*
 * Callback that receives a time value, a PoiBean list, km and taxi.
 */
package com.travel.app.map.callback;

import com.raltefen.pub_mod.bean.PoiBean;

import java.util.List;

/**
 * 算路结果回调
 */
public interface RouterCalCallBack {
    void result(long time, List<PoiBean> beans, int km, int taxi);
}
