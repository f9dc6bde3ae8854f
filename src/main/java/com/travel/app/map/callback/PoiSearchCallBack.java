/*
 * Callback that hands over a list of PoiItem results in one call.
 */
package com.travel.app.map.callback;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public interface PoiSearchCallBack {
    void result(List<PoiItem> allPois);
}
