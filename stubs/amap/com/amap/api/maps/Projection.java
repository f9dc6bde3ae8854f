/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: screen pixels
 * to coordinates on a Web Mercator map whose world is 256 dp wide at zoom 0.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private static final double MAX_LAT = 85.05112878;
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        return map.fromScreen(point.x, point.y);
    }

    static double worldX(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    static double worldY(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    static LatLng fromWorld(double x, double y, double worldSize) {
        double lng = (((x / worldSize) % 1 + 1) % 1) * 360 - 180;
        double n = Math.PI * (1 - 2 * Math.max(0, Math.min(worldSize, y)) / worldSize);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), lng);
    }
}
