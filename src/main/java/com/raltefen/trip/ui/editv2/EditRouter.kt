/*
 * Opens the trip planning screens by route path and builds their fragments, passing arguments in a
 * Bundle. Each function that opens an activity stores the caller's IAddTripItem in
 * TripEditUtils.addItemMap, keyed by the current time in milliseconds, and passes that key as
 * "currentMills". The opened screen can then use the key to reach the caller's callback. The
 * fragment getters take an existing key from their caller instead of registering a new one.
 */
package com.raltefen.trip.ui.editv2

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.raltefen.common.route.RouterUtils
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.trip.ui.editv2.listener.IAddTripItem

import java.io.Serializable

/**
 * These values make up the allowed set of the StartType annotation.
 */
const val TYPE_START_POINT = 1
const val TYPE_ADD_END = 2
const val TYPE_PERIPHERY = 3
const val TYPE_REPLACE = 4

private const val TRIP_GROUP = "trip"

//路线规划搜索
const val TRIP_SEARCH = "/$TRIP_GROUP/search"
const val TRIP_SEARCH_MAP = "/$TRIP_GROUP/map"
const val TRIP_SEARCH_POI = "/$TRIP_GROUP/poi"

//打开添加搜索页面
fun openSearch(
    @StartType type: Int,
    poiList: MutableList<PoiBean>,
    addItem: IAddTripItem
) {
    // Two calls within the same millisecond produce the same key.
    val currentMills = System.currentTimeMillis()
    TripEditUtils.addItemMap.put(currentMills, addItem)
    val bundle = Bundle()
    bundle.putInt("type", type)
    bundle.putLong("currentMills", currentMills)
    // The cast requires the passed list to implement Serializable, which ArrayList does.
    bundle.putSerializable("poiList", poiList as Serializable?)

    RouterUtils.startActivity(TRIP_SEARCH, bundle)
}

//搜索 地图定位
fun getSearchMapFragment(@StartType type: Int, currentMills: Long): Fragment {
    val bundle = Bundle()
    bundle.putInt("type", type)
    bundle.putLong("currentMills", currentMills)
    return RouterUtils.getFragment(TRIP_SEARCH_MAP, bundle)
}

//搜索 POI
fun getSearchPoiFragment(
    @StartType type: Int,
    currentMills: Long,
    isFromDetail: Boolean
): Fragment {
    val bundle = Bundle()

    bundle.putInt("type", type)
    bundle.putLong("currentMills", currentMills)
    bundle.putBoolean("isFromDetail", isFromDetail)
    return RouterUtils.getFragment(TRIP_SEARCH_POI, bundle)
}

//路线规划列表
const val TRIP_DETAIL = "/$TRIP_GROUP/detail"

fun openTripDetail(addItem: IAddTripItem, pageType: Int) {
    val currentMills = System.currentTimeMillis()
    TripEditUtils.addItemMap.put(currentMills, addItem)
    val bundle = Bundle()

    bundle.putLong("currentMills", currentMills)
    bundle.putInt("pageType", pageType)

    RouterUtils.startActivity(TRIP_DETAIL, bundle)
}

/**
 * Starts the detail screen from the given activity for a result under requestCode, and also sets
 * "isFirst" to false, which openTripDetail leaves out.
 */
fun openTripDetailV2(activity: Activity, addItem: IAddTripItem, pageType: Int, requestCode: Int) {
    val currentMills = System.currentTimeMillis()
    TripEditUtils.addItemMap.put(currentMills, addItem)
    val bundle = Bundle()

    bundle.putLong("currentMills", currentMills)
    bundle.putInt("pageType", pageType)
    bundle.putBoolean("isFirst", false)
    RouterUtils.startActivity(activity, TRIP_DETAIL, bundle, requestCode)
}

const val TRIP_RECOMMEND = "/$TRIP_GROUP/recommend"
const val TRIP_RECOMMEND_MAP = "/$TRIP_GROUP/recommendmap"
const val TRIP_RECOMMEND_POI = "/$TRIP_GROUP/recommendpoi"

//打开推荐页面
fun openRecommendActivity(type: Int, clickType: Int, addItem: IAddTripItem) {
    val currentMills = System.currentTimeMillis()
    TripEditUtils.addItemMap.put(currentMills, addItem)
    val bundle = Bundle()

    bundle.putLong("currentMills", currentMills)
    bundle.putInt("type", type)
    bundle.putInt("clickType", clickType)
    RouterUtils.startActivity(TRIP_RECOMMEND, bundle)
}

/**
 * These recommend fragments are created with no arguments.
 */
fun getRecommendMapFragment(): Fragment {
    return RouterUtils.getFragment(TRIP_RECOMMEND_MAP)
}

fun getRecommendPoiFragment(): Fragment {
    return RouterUtils.getFragment(TRIP_RECOMMEND_POI)
}
