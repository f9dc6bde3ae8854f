/*
 * Stand-in for the AMap search SDK (not served here), written from the app's calls: one drive
 * route, its length in metres, its time in seconds and its steps.
 */
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {
    float distance;
    long duration;
    private List<DriveStep> steps = new ArrayList<>();

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public void setSteps(List<DriveStep> steps) {
        this.steps = steps;
    }
}
