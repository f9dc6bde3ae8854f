/*
 * LOADED and LOADING are shared instances with code 200 and an empty message, while error() builds
 * a FAILED state that carries the code, message and mute flag.
 */
package com.raltefen.trip.ui.editv2.state

/**
 * 这是我们UI的数据模式，用于驱动网络状态。
 */
data class NetworkState(val status: Status, val errorCode: Int = 200, val errorMessage: String? = "", var muteErrorMessage: Boolean = false) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(errorCode: Int, errorMessage: String? = "", muteErrorMessage: Boolean = false) = NetworkState(Status.FAILED, errorCode,errorMessage,muteErrorMessage = muteErrorMessage)
    }
}
