/*
 * Groups a day label, a start point, an end point and a times string.
 */
package com.raltefen.trip.bean

import com.raltefen.pub_mod.bean.PoiBean

class RestModel (
    var dayStr: String,
    var startPoi: PoiBean,
    var endPoi: PoiBean,
    var times: String,
)
