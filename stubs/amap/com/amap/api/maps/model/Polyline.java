/*
 * Stand-in for the AMap 3D map SDK (not served here), written from what a route overlay needs: a
 * line on an AMap, which remove() takes off again.
 */
package com.amap.api.maps.model;

import java.util.function.Consumer;

public final class Polyline {
    private final Consumer<Polyline> onRemove;

    /** Stand-in wiring: built by AMap.addPolyline, which drops it through onRemove. */
    public Polyline(Consumer<Polyline> onRemove) {
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
