/*
 * Stand-in for the AMap search SDK (not served here), written from the app's calls: one page of a
 * POI search.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;
    private final List<String> suggestionCities;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois, List<String> suggestionCities) {
        this.query = query;
        this.pois = pois;
        this.suggestionCities = suggestionCities;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    /** Names of the cities that have matches, when the query's city has none. */
    public List<String> getSearchSuggestionCitys() {
        return suggestionCities;
    }
}
