/*
 * Carries one serializable record with a numeric code and four text fields; every field has a
 * default, so it can be built with no arguments.
 */
package com.raltefen.trip.bean

import java.io.Serializable

data class EpidemicList (
    var code: Int = 0,
    var explain: String = "",
    var fullName: String = "",
    var level: String = "",
    var name: String = "",
): Serializable
