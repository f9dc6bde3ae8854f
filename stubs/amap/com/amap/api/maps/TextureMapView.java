/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: the
 * texture-backed map view, which here is the same plain view as MapView.
 */
package com.amap.api.maps;

import android.content.Context;

public class TextureMapView extends MapView {
    public TextureMapView(Context context, AMapOptions options) {
        super(context, options);
    }
}
