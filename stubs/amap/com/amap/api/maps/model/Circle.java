/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: the handle
 * AMap.addCircle returns (the app keeps none).
 */
package com.amap.api.maps.model;

public final class Circle {
}
