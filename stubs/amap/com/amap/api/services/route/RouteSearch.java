/*
 * Stand-in for the AMap search SDK (not served here), written from the app's calls: a drive route
 * made of straight legs from the start through the pass-by points to the end, each with its
 * great-circle length and the time it takes at a fixed 40 km/h. The mode and the areas and road
 * to avoid are not used. Answered on the main looper: 1000 done, 1901 a start or end missing.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    public static final int DRIVING_SINGLE_DEFAULT = 0;
    private static final double DRIVE_METRES_PER_SECOND = 40 / 3.6;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the AMap SDK, whose drive routes follow real roads, each step here is one straight
     * segment between consecutive points, so its polyline holds just those two points.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        OnRouteSearchListener to = listener;
        main.post(() -> {
            FromAndTo ends = query == null ? null : query.fromAndTo;
            DriveRouteResult result = null;
            int code = 1901;
            if (ends != null && ends.from != null && ends.to != null) {
                List<LatLonPoint> points = new ArrayList<>();
                points.add(ends.from);
                if (query.passedBy != null) {
                    points.addAll(query.passedBy);
                }
                points.add(ends.to);
                result = new DriveRouteResult(ends.from, ends.to, drive(points));
                code = 1000;
            }
            if (to != null) {
                to.onDriveRouteSearched(result, code);
            }
        });
    }

    private static DrivePath drive(List<LatLonPoint> points) {
        List<DriveStep> steps = new ArrayList<>();
        float distance = 0;
        long duration = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLonPoint a = points.get(i), b = points.get(i + 1);
            float metres = PoiData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            float seconds = (float) (metres / DRIVE_METRES_PER_SECOND);
            List<LatLonPoint> line = new ArrayList<>();
            line.add(a);
            line.add(b);
            steps.add(new DriveStep(line));
            distance += metres;
            // Each leg's seconds are rounded on their own before being added, so a 1000 m leg at
            // about 11.1 m/s adds 90 s to the path.
            duration += Math.round(seconds);
        }
        DrivePath path = new DrivePath();
        path.setSteps(steps);
        path.distance = distance;
        path.duration = duration;
        return path;
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedBy;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedBy = passedBy;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }
    }
}
