/*
 * Turns a throwable into a failed NetworkState by logging it and copying the server code, message
 * and mute flag from convertApiException. It also toasts a failed state's message.
 */
@file:JvmName("NetworkStateKt")

package com.raltefen.common.net

import android.content.Context
import com.raltefen.library.log.LogUtils
import com.raltefen.library.utils.ToastUtils

fun Throwable.convertNetworkState(): NetworkState {
    LogUtils.e(this, "error")
    val e = this.convertApiException()
    return NetworkState.error(e.serverCode, e.message, e.isMuteMessage)
}

/**
 * Toasts only a failed, unmuted state with a non-null message. When excludeEmptyAndNetError is
 * true, error code -1 is also skipped.
 */
fun NetworkState.toastErrorMessage(context: Context, excludeEmptyAndNetError: Boolean = false) {
    if (status == Status.FAILED && !muteErrorMessage) {
        if (excludeEmptyAndNetError) {
            if (this.errorCode != null && this.errorCode == -1) {
                return
            }
            if (errorCode != null && errorCode == -1) {
                return
            }
        }
        errorMessage?.let {
            ToastUtils.showToast(it)
        }
    }
}
