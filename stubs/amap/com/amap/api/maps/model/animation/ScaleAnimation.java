/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: scales a
 * marker's icon from (fromX, fromY) to (toX, toY).
 */
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    private final float fromX, toX, fromY, toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    float[] scaleAt(float fraction) {
        return new float[]{fromX + (toX - fromX) * fraction, fromY + (toY - fromY) * fraction};
    }
}
