/*
 * These extension functions let an Activity or Fragment inject a StateView over a view once and
 * then switch it among loading, empty, retry and content states. The StateView is kept as a view
 * tag under a fixed id. Its options, the empty-tip text and whether the initial loading background
 * is transparent, are stored as further tags on the StateView and read back at show time.
 * configStateView must run before any show call; otherwise getStateView logs an error, the show
 * call does nothing, and those returning View? give null.
 */
package com.raltefen.common.stateview

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.nukc.stateview.StateView
import com.raltefen.common.R

/**
 * @intro: activity状态辅助设置管理
 */

@JvmOverloads
fun Activity.configStateView(
	view: View,
	retryListener: StateView.OnRetryClickListener? = null,
	emptyTipString: String? = null,
	initLoadingBgTransparent: Boolean = false,
	hasActionBar: Boolean = false
): StateView {
	val stateView = StateView.inject(view, hasActionBar)
	if (retryListener != null) {
		stateView.setOnRetryClickListener(retryListener)
	}
	if (emptyTipString != null) {
		putEmptyTip(stateView, emptyTipString)
	}
	putInitLoadingbgTransparent(stateView, initLoadingBgTransparent)
	// Kept on the decor view so later calls find it without a field; calling configStateView again
	// replaces the earlier one.
	this.window.decorView.setTag(R.id.stateview_component_stateview_key, stateView)
	return stateView
}

fun Activity.showEmpty(): View? {
	val stateView = getStateView()
	return if (stateView != null) {
		showEmptyCheckTip(stateView)
	} else {
		null
	}
}

fun Activity.showLoading(): View? {
	val stateView = getStateView()
	if (stateView != null) {
		// Uses the flag saved by configStateView, or false if it was never saved.
		stateView.showLoading(isInitLoadingbgTransparent(stateView))
	}
	return stateView
}

@JvmOverloads
fun Activity.showRetry(retryTip: String? = null): View? {
	val stateView = getStateView()
	return if (stateView != null) {
		stateView.showRetry(retryTip)
	} else {
		null
	}
}

fun Activity.showContent() {
	val stateView = getStateView()
	if (stateView != null) {
		stateView.showContent()
	}
}

/**
 * Only stores the tip; it shows on the next showEmpty, not on an empty view already on screen.
 */
fun Activity.updateEmptyTip(tip: String) {
	val stateView = getStateView()
	if (stateView != null) {
		putEmptyTip(stateView, tip)
	}
}

private fun Activity.getStateView(): StateView? {
	val tag = this.window.decorView.getTag(R.id.stateview_component_stateview_key)
	return if (tag != null && tag is StateView) {
		tag as StateView
	} else {
		Log.e("stateView", "stateView from R.id.stateview_component_stateview_key is null or is not StateView")
		null
	}
}

/**
 * Unlike the Activity version, retryListener is required and hasActionBar comes before
 * initLoadingBgTransparent, so positional callers must follow this order.
 */
@JvmOverloads
fun Fragment.configStateView(
	view: View,
	retryListener: StateView.OnRetryClickListener,
	emptyTipString: String? = null,
	hasActionBar: Boolean = false,
	initLoadingBgTransparent: Boolean = false
): StateView {
	val stateView = StateView.inject(view, hasActionBar)
	stateView.setOnRetryClickListener(retryListener)
	if (emptyTipString != null) {
		putEmptyTip(stateView, emptyTipString)
	}
	putInitLoadingbgTransparent(stateView, initLoadingBgTransparent)
	// If the fragment has no view yet, nothing is stored, so later show calls find no StateView
	// even though one is returned here.
	this.view?.setTag(R.id.stateview_component_stateview_key, stateView)
	return stateView
}

fun Fragment.showEmpty(): View? {
	val stateView = getStateView()
	return if (stateView != null) {
		showEmptyCheckTip(stateView)
	} else {
		null
	}
}

fun Fragment.showLoading(): View? {
	val stateView = getStateView()
	if (stateView != null) {
		stateView.showLoading(isInitLoadingbgTransparent(stateView))
	}
	return stateView
}

@JvmOverloads
fun Fragment.showRetry(retryTip: String? = null): View? {
	val stateView = getStateView()
	return if (stateView != null) {
		stateView.showRetry(retryTip)
	} else {
		null
	}
}

fun Fragment.showContent() {
	val stateView = getStateView()
	if (stateView != null) {
		stateView.showContent()
	}
}

fun Fragment.updateEmptyTip(tip: String) {
	val stateView = getStateView()
	if (stateView != null) {
		putEmptyTip(stateView, tip)
	}
}

private fun putEmptyTip(stateView: StateView, emptyTipString: String) {
	stateView.setTag(R.id.stateview_component_stateview_empty_tip_key, emptyTipString)
}

/**
 * If no tip was stored, the empty view's text is left unchanged.
 */
private fun showEmptyCheckTip(stateView: StateView): View {
	val view = stateView.showEmpty()
	val emptyTip = getEmptyTip(stateView)
	if (emptyTip != null) {
		// Nullable lookup, so an empty layout without tv_tip_text is tolerated.
		val tipView = view.findViewById<TextView?>(R.id.tv_tip_text)
		tipView?.setText(emptyTip)
	}
	return view
}

private fun getEmptyTip(stateView: StateView): String? {
	val tag = stateView.getTag(R.id.stateview_component_stateview_empty_tip_key)
	return if (tag != null && tag is String) {
		tag
	} else {
		null
	}
}

private fun putInitLoadingbgTransparent(stateView: StateView, transparent: Boolean) {
	stateView.setTag(R.id.stateview_component_stateview_init_loading_bg_key, transparent)
}

private fun isInitLoadingbgTransparent(stateView: StateView): Boolean {
	val tag = stateView.getTag(R.id.stateview_component_stateview_init_loading_bg_key)
	// A missing tag or a non-Boolean value both yield false, meaning an opaque loading background.
	return if (tag != null && tag is Boolean) {
		tag
	} else {
		false
	}
}

private fun Fragment.getStateView(): StateView? {
	// Reads from the fragment's current view, so a recreated view no longer holds the earlier tag
	// and needs configStateView again.
	val tag = this.view?.getTag(R.id.stateview_component_stateview_key)
	return if (tag != null && tag is StateView) {
		tag
	} else {
		Log.e("stateView", "stateView from R.id.stateview_component_stateview_key is null or is not StateView")
		null
	}
}
