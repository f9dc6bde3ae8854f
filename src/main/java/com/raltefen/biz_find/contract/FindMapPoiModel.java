/*
 * Holds a public list of map POI entries, null until assigned.
 */
package com.raltefen.biz_find.contract;

import com.raltefen.biz_find.model.PoiModels;

import java.util.List;

public class FindMapPoiModel {
    public List<PoiModels.MapPoiModel> mapPois;
}
