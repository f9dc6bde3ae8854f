/*
 * Holds the overview data for one trip or route book in a Java-serializable data class, and gives
 * every constructor property a default so an instance can be built empty and filled in later.
 */
package com.raltefen.trip.bean

import com.raltefen.pub_mod.bean.PoiBean
import java.io.Serializable

/**
 * Only the constructor properties take part in equals, hashCode, toString and copy, and
 * serialization succeeds only if every non-null nested value is also Serializable.
 */
data class OverviewBean(
    var antiepidemicWarning: String = "",
    var bookId: String = "",
    var count: Int = 0,
    var driverKm: Double = 0.0,
    var driverTotalKm: Double = 0.0,
    var driverWarning: String = "",
    var endPoi: String = "",
    var epidemicList: List<EpidemicList> = listOf(),
    var highlightsPoiList: List<PoiBean> = mutableListOf(), //路书亮点poi列表
    var id: String = "",
    var insertUpdateJourneyVo: TripBean? = null,
    var isDIY: String = "",   //判断是diy 还是 overview
    var isStart: String = "",
    var journeyId: String = "",
    var journeyImg: String = "",
    var journeyMonth: String = "",
    var journeyName: String = "",
    var journeyTheme: String = "",
    var lineName: String = "",
    var lushuType: String = "",
    var pois: String = "",
    var selectPoi: Boolean = false,
    var startPoi: String = "",
    var startTime: String = "",
    var summary: List<SummaryList> = listOf(),
    var tag: String = "",
    var tips: String = "",
    var tipsList: List<String> = listOf(),
    var title: String = "",
    var totalDays: String = "",
    var totalPoiNum: String = "",
    var totalTime: String = ""
) : Serializable {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and copy()
     * does not carry it over.
     */
    lateinit var waitPoiList: List<PoiBean>
}
