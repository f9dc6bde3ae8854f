/*
 * Stand-in for the AMap 3D map SDK (not served here), written from the app's calls: a marker on an
 * AMap. Every change is reported to the map, which redraws and keeps one info window open.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final float anchorU, anchorV;
    private final boolean infoWindowEnable;
    private final Consumer<Marker> onChange;
    private BitmapDescriptor icon;
    private boolean infoWindowShown;
    private Animation animation;
    private int animationRun;
    private float[] iconScale = {1f, 1f};

    /** Stand-in wiring: built by AMap, which learns of every change through onChange. */
    public Marker(MarkerOptions options, Consumer<Marker> onChange) {
        position = options.position;
        title = options.title;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        infoWindowEnable = options.infoWindowEnable;
        icon = options.icon != null ? options.icon : BitmapDescriptorFactory.defaultMarker();
        this.onChange = onChange;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    /** A null icon brings back the default pin. */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon != null ? icon : BitmapDescriptorFactory.defaultMarker();
        onChange.accept(this);
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        ArrayList<BitmapDescriptor> icons = new ArrayList<>();
        icons.add(icon);
        return icons;
    }

    public void showInfoWindow() {
        if (infoWindowEnable) {
            infoWindowShown = true;
            onChange.accept(this);
        }
    }

    public void hideInfoWindow() {
        if (infoWindowShown) {
            infoWindowShown = false;
            onChange.accept(this);
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Plays the animation set last; a newer start takes over from one still running. */
    public void startAnimation() {
        if (animation == null) {
            return;
        }
        int run = ++animationRun;
        animation.play(scale -> {
            if (run != animationRun) {
                return false;
            }
            iconScale = scale;
            onChange.accept(this);
            return true;
        });
    }

    /** Stand-in wiring: the icon's current scale (x, y), which an animation changes. */
    public float[] getIconScale() {
        return iconScale;
    }
}
