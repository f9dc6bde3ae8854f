/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: a camera
 * change that AMap resolves against its view (a position, or bounds to fit with padding).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final CameraPosition position;
    final LatLngBounds bounds;
    final int padding;
    private final Message message = new Message();

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
        message.zoom = position != null ? position.zoom : Float.NaN;
    }

    /** The zoom this update leads to: NaN for bounds until a map has fitted them. */
    public Message getCameraUpdateFactoryDelegate() {
        return message;
    }

    public static final class Message {
        public float zoom;
    }
}
