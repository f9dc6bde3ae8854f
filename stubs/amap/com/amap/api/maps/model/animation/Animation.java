/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: a marker
 * animation played frame by frame on the main looper. Fill mode 0 keeps the end state, any other
 * mode returns to the start.
 */
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.function.Predicate;

public abstract class Animation {
    private static final long FRAME_MS = 16;
    private long duration = 500;
    private int fillMode = 0;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    /** The icon scale (x, y) at a fraction 0..1 of the animation. */
    abstract float[] scaleAt(float fraction);

    /**
     * Stand-in wiring for Marker.startAnimation: hands each frame's icon scale to onFrame until the
     * end, or until onFrame returns false.
     */
    public void play(Predicate<float[]> onFrame) {
        Handler main = new Handler(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis();
        main.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                if (elapsed >= duration) {
                    onFrame.test(fillMode == 0 ? scaleAt(1f) : new float[]{1f, 1f});
                } else if (onFrame.test(scaleAt(elapsed / (float) duration))) {
                    main.postDelayed(this, FRAME_MS);
                }
            }
        });
    }
}
