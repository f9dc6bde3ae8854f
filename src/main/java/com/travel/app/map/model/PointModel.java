/*
 * Mutable record of the timing values for one point, set through the constructor or setters. The
 * end time is worked out from the arrival and consumed times rather than read from its field.
 */
package com.travel.app.map.model;

public class PointModel {

    /***
     * 点间时间
     */
    private int spaceTime;

    /****
     * 消费时间
     */
    private int consumeTime;

    /***
     * 游玩时间
     */
    private int rideTime;

    /**
     * 到达时间
     */
    private int startTime;
    private int endTime;


    /**
     * Leaves endTime at zero, since the end value comes from getEndTime's sum.
     */
    public PointModel(int spaceTime, int consumeTime,
                      int rideTime,int startTime) {
        this.spaceTime = spaceTime;
        this.consumeTime = consumeTime;
        this.rideTime = rideTime;
        this.startTime=startTime;
    }

    public int getSpaceTime() {
        return spaceTime;
    }

    public void setSpaceTime(int spaceTime) {
        this.spaceTime = spaceTime;
    }

    public int getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(int consumeTime) {
        this.consumeTime = consumeTime;
    }

    public int getRideTime() {
        return rideTime;
    }

    public void setRideTime(int rideTime) {
        this.rideTime = rideTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Recomputed on every call from startTime plus consumeTime, so later setter changes show up at
     * once; for example, start 540 and consume 90 give 630.
     */
    public int getEndTime() {
        return startTime+consumeTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return
                ""

                ;
    }
}
