/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: makes marker
 * images, and holds the application context that the first MapView hands it.
 */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class BitmapDescriptorFactory {
    private static Context context;
    private static BitmapDescriptor defaultMarker;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    /** The application context, or null until a MapView has been built. */
    public static Context getContext() {
        return context;
    }

    /** Stand-in wiring: MapView hands over its context here when it is built. */
    public static void setContext(Context appContext) {
        context = appContext;
    }

    /** The pin drawn for a marker that has no icon of its own. */
    static synchronized BitmapDescriptor defaultMarker() {
        if (defaultMarker == null) {
            Bitmap pin = Bitmap.createBitmap(36, 48, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pin);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(0xF0, 0x4B, 0x3A));
            canvas.drawCircle(18, 18, 16, paint);
            canvas.drawRect(16, 30, 20, 48, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(18, 18, 6, paint);
            defaultMarker = new BitmapDescriptor(pin);
        }
        return defaultMarker;
    }
}
