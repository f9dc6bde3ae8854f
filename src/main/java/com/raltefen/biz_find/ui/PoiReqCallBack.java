/*
 * Contract for supplying a map of string request parameters.
 */
package com.raltefen.biz_find.ui;

import java.util.Map;

public interface PoiReqCallBack {
    public abstract Map<String, String> reqMap();
}
