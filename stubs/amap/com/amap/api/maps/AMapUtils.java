/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: great-circle
 * distance on a sphere of the earth's mean radius.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    private static final double EARTH_RADIUS_M = 6371008.8;

    /** Metres between two points; 0 when either is missing. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0f;
        }
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
