/*
 * Row of type TYPE_TRIP_RECOMMEND carrying recommendation category tabs; recommendTab is null
 * until assigned.
 */
package com.raltefen.trip.ui.editv2.model;

import com.raltefen.trip.bean.RecommendCategoryBean;

import java.util.List;

public class TripRecommendBean extends BaseTripBean {

    public TripRecommendBean() {
        super(TYPE_TRIP_RECOMMEND);
    }

    public List<RecommendCategoryBean> recommendTab;
}
