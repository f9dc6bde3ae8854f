/*
 * Serializable row data for TripOverviewAdapter: cities, driving distance, dash-joined POI names
 * and time.
 */
package com.raltefen.trip.ui.editv2.overview

import java.io.Serializable

data class PoiInfoBean(
    var cityStr: String = "",
    var distanceKm: Long = 0,
    var poiNameStr: String = "",
    var time: String = ""
) : Serializable
