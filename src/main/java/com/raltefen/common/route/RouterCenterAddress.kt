/*
 * Route path constants and helpers for the trip, search and update pages. Each helper packs its
 * arguments into a Bundle under fixed string keys. It then hands the path and Bundle to
 * RouterUtils, either to start an activity or to build a Fragment that the caller attaches itself.
 * The key names form an implicit contract with the target pages, so renaming a key here needs the
 * same change wherever the page reads it.
 */
package com.raltefen.common.route

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 路由组
 */
const val SEARCH_GROUP = "search"
private const val TRIP_GROUP = "trip"

/**
 * 路由组 - 更新
 */
private const val UPDATE_GROUP = "update"

/**
 * 行程详情页面
 */
const val TRIP_FRAGMENT_DETAIL = "/trip/editDetailFragment"

/**
 * 调整详情页面
 */
const val TRIP_FRAGMENT_ADJUST_EDIT = "/trip/fragment_adjust_edit"

/**
 * 编辑游记页面
 */
const val TRIP_FRAGMENT = "/trip/editFragment"

/**
 * 规划行程页面
 */
const val TRIP_ACTIVITY = "/trip/edit"

/**
 * 热门搜索
 */
const val SEARCH_MPOI_PLACE = "/search/mpoi_place"
const val FILTER_MPOI_PLACE = "/search/mpoi_filter"

/**
 * 更新
 */
const val UPDATE_ACTIVITY = "/update/updateApp"

/**
 * 启动更新页面
 */
fun openUpdateActivity(downloadUrlPath: String, downloadType: Int, downloadDesc: String, version: String) {
	// The target update page must read these four keys with matching types, for example
	// downloadType with an Int getter, or it will not find the values.
	val bundle = Bundle()
	bundle.putString("downloadUrlPath", downloadUrlPath)
	bundle.putInt("downloadType", downloadType)
	bundle.putString("downloadDesc", downloadDesc)
	bundle.putString("version", version)
	RouterUtils.startActivity(UPDATE_ACTIVITY, bundle)
}

/**
 * 打开规划行程Activity
 */
fun openEditActivity(bookId: String, journeyId: String, isDiy: Boolean) { // bookId：游记id，journeyId：排程Id
	// bookId and journeyId go in as strings and isDiy as a boolean; an empty string is stored as
	// given, not dropped.
	val bundle = Bundle()
	bundle.putString("bookId", bookId)
	bundle.putString("journeyId", journeyId)
	bundle.putBoolean("isDiy", isDiy)
	RouterUtils.startActivity(TRIP_ACTIVITY, bundle)
}

/**
 * 行程编辑页
 */
fun getEditFragment(jumpType: Int): Fragment {
	val bundle = Bundle()

	bundle.putInt("jumpType", jumpType)

	return RouterUtils.getFragment(TRIP_FRAGMENT, bundle)
}

/**
 * No Bundle is passed here, while getAdjustEditFragment passes an empty one.
 */
fun getEditDetailFragment(): Fragment {
	return RouterUtils.getFragment(TRIP_FRAGMENT_DETAIL)
}

fun getAdjustEditFragment(): Fragment { // 调整页面
	return RouterUtils.getFragment(TRIP_FRAGMENT_ADJUST_EDIT, Bundle())
}
