/*
 * Carries one serializable title with its detail text, both empty by default.
 */
package com.raltefen.trip.bean

import java.io.Serializable

data class SummaryList (
    var detail: String = "",
    var title: String = "",
): Serializable
