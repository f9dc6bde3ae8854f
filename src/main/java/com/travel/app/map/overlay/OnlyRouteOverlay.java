/*
 * Flattens every step polyline of a DrivePath into one point list and draws it as a single
 * Polyline, keeping its handle so removeFromMap can take it off. The points are rebuilt from the
 * path on each addToMap and zoomToSpan call. Colour and width are read only when the line is
 * added, so setRouterLineColor affects later addToMap calls, not a line already drawn.
 */
package com.travel.app.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.travel.app.map.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 只画驾车路线的覆盖物：所有路段连成一条线，不画起终点和节点图标
 */
public class OnlyRouteOverlay {
    private final AMap aMap;
    private final DrivePath drivePath;
    private final float lineWidth;
    private Polyline polyline;
    private int lineColor;

    public OnlyRouteOverlay(Context context, AMap aMap, DrivePath drivePath) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        // Colour and width come from the map module's resources; getDimension gives pixels.
        this.lineColor = context.getResources().getColor(R.color.map_route_line);
        this.lineWidth = context.getResources().getDimension(R.dimen.map_route_line_width);
    }

    /**
     * 本覆盖物只画路线，没有节点图标可显示或隐藏
     */
    public void setNodeIconVisibility(boolean visible) {
    }

    public void setRouterLineColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        this.lineColor = Color.parseColor(color);
    }

    /**
     * 画出路线；没有路段时什么也不画
     */
    public void addToMap() {
        List<LatLng> points = getPoints();
        if (points.isEmpty()) {
            return;
        }
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).color(lineColor).width(lineWidth));
    }

    /**
     * 移除本覆盖物画上的线
     */
    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * 镜头移到整条路线的范围；没有路段时不动
     */
    public void zoomToSpan() {
        List<LatLng> points = getPoints();
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        // 100 is the padding in pixels kept around the route's bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    private List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        // A null path or step list gives an empty list, which addToMap and zoomToSpan treat as
        // nothing to do.
        if (drivePath == null || drivePath.getSteps() == null) {
            return points;
        }
        for (DriveStep step : drivePath.getSteps()) {
            if (step.getPolyline() == null) {
                continue;
            }
            for (LatLonPoint point : step.getPolyline()) {
                // Converts the search library's LatLonPoint to the map's LatLng, latitude first.
                points.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        return points;
    }
}
