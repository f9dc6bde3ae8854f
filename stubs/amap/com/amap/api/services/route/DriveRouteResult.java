/*
 * Stand-in for the AMap search SDK (not served here), written from the app's calls: the answer to
 * a drive route search.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult {
    private final LatLonPoint start;
    private final LatLonPoint target;
    private final List<DrivePath> paths = new ArrayList<>();

    DriveRouteResult(LatLonPoint start, LatLonPoint target, DrivePath path) {
        this.start = start;
        this.target = target;
        paths.add(path);
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    @Override
    public String toString() {
        DrivePath path = paths.get(0);
        return "DriveRouteResult{" + start + " -> " + target + ", " + path.getSteps().size() + " steps, "
                + path.getDistance() + " m, " + path.getDuration() + " s}";
    }
}
