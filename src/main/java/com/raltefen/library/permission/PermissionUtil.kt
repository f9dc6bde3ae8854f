/*
 * Each permission is checked against the application, and only the missing ones are requested,
 * through a fragment with no view added to the newest running FragmentActivity. rationale and
 * callback must be set before request, because request reads both fields at that moment and hands
 * the callback to the fragment. The companion factory expands group names into their member
 * permissions and removes duplicates. With no such activity, the callback gets onDenied and
 * nothing is asked.
 */
package com.raltefen.library.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.raltefen.library.GlobalContext
import com.raltefen.library.utils.ActivityManager

/**
 * Runtime permissions by name or group: granted ones go straight to the callback, the rest are
 * asked for on the current activity (after the rationale, when the system says to show one).
 */
class PermissionUtil private constructor(private val permissions: List<String>) {

    interface OnRationaleListener {
        fun rationale(shouldRequest: ShouldRequest?)

        interface ShouldRequest {
            fun again(again: Boolean)
        }
    }

    interface SimpleCallback {
        fun onGranted()
        fun onDenied()
    }

    private var rationaleListener: OnRationaleListener? = null
    private var simpleCallback: SimpleCallback? = null

    fun rationale(listener: OnRationaleListener): PermissionUtil {
        rationaleListener = listener
        return this
    }

    fun callback(callback: SimpleCallback): PermissionUtil {
        simpleCallback = callback
        return this
    }

    fun request() {
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(GlobalContext.getAppContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) {
            simpleCallback?.onGranted()
            return
        }
        val activity = ActivityManager.getInstance().currentActivity() as? FragmentActivity
        if (activity == null) {
            simpleCallback?.onDenied()
            return
        }
        val listener = rationaleListener
        // The rationale is shown only when a listener is set and the system flags at least one
        // missing permission; again(true) then asks, and again(false) reports onDenied.
        if (listener != null && denied.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            listener.rationale(object : OnRationaleListener.ShouldRequest {
                override fun again(again: Boolean) {
                    if (again) ask(activity, denied) else simpleCallback?.onDenied()
                }
            })
        } else {
            ask(activity, denied)
        }
    }

    private fun ask(activity: FragmentActivity, denied: List<String>) {
        val fragment = RequestFragment()
        // Only the missing permissions are asked for, so the answer covers just those.
        fragment.permissions = denied.toTypedArray()
        fragment.callback = simpleCallback
        // The fragment is added by tag. commitAllowingStateLoss lets the add go through even after
        // the activity has saved its state.
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitAllowingStateLoss()
    }

    /** A fragment with no view that asks once and reports the answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: SimpleCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The request is made only on first creation. A fragment recreated from saved state
            // skips it, and its plain fields start empty again.
            if (savedInstanceState == null) requestPermissions(permissions, 1)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // Granted only when every result is granted; an empty result counts as denied. The
            // request code is not checked.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) callback?.onGranted() else callback?.onDenied()
            // The fragment removes itself after one answer.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private val GROUPS = mapOf(
            "android.permission-group.STORAGE" to listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )

        /**
         * Example: the STORAGE group name plus READ_EXTERNAL_STORAGE gives read and write storage,
         * once each.
         */
        fun permission(vararg permissions: String): PermissionUtil =
            PermissionUtil(permissions.flatMap { GROUPS[it] ?: listOf(it) }.distinct())
    }
}
