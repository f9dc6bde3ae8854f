/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: which controls
 * and gestures the map allows. The stand-in's own gestures are tap and drag (scroll).
 */
package com.amap.api.maps;

public class UiSettings {
    boolean zoomControls = true;
    boolean rotateGestures = true;
    boolean scrollGestures = true;
    boolean zoomGestures = true;
    boolean tiltGestures = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        rotateGestures = scrollGestures = zoomGestures = tiltGestures = enabled;
    }
}
