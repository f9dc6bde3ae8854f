/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: a plain view
 * that holds an AMap, draws it and hands it its touches. It needs no native code or tiles.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;

public class MapView extends FrameLayout {
    private final AMap map;

    public MapView(Context context, AMapOptions options) {
        super(context);
        setWillNotDraw(false);
        BitmapDescriptorFactory.setContext(context.getApplicationContext());
        map = new AMap(this, options);
    }

    /** Takes the camera back from a saved state and reports the map loaded on the main looper. */
    public void onCreate(Bundle savedInstanceState) {
        map.create(savedInstanceState);
    }

    public AMap getMap() {
        return map;
    }

    /** Nothing runs in the background to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        map.save(outState);
    }

    /** Drops what the map holds and anything it still had to report. */
    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouch(event) || super.onTouchEvent(event);
    }
}
