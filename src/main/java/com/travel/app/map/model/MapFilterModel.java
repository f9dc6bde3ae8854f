/*
 * Mutable set of six public boolean filter flags that callers can read or change directly.
 */
package com.travel.app.map.model;

public class MapFilterModel {
    public boolean hasWait;
    public boolean hasRecommend;
    public boolean hasEat;
    public boolean hasInteresting;
    public boolean hasAccommodation;
    public boolean hasLeisure;

    /**
     * Leaves every flag false, as Java defaults booleans.
     */
    public MapFilterModel() {
    }

    /**
     * Sets each flag from the argument at the same position, so callers must pass values in this
     * exact order.
     */
    public MapFilterModel(boolean hasWait, boolean hasRecommend, boolean hasEat, boolean hasInteresting, boolean hasAccommodation, boolean hasLeisure) {
        this.hasWait = hasWait;
        this.hasRecommend = hasRecommend;
        this.hasEat = hasEat;
        this.hasInteresting = hasInteresting;
        this.hasAccommodation = hasAccommodation;
        this.hasLeisure = hasLeisure;
    }
}
