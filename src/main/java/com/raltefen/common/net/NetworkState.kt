/*
 * Describes a load's result as a status plus an optional error code, message and mute flag.
 * Success and running use two shared instances, and failures come from error.
 */
package com.raltefen.common.net

data class NetworkState private constructor(
    val status : Status,
    val errorCode: Int? = 200,
    val errorMessage: String? = "",
    var muteErrorMessage : Boolean = false
) {
    companion object {
        /**
         * LOADED and LOADING keep the defaults: code 200, an empty message and no mute.
         */
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(errorCode: Int, errorMessage: String? = "",muteErrorMessage : Boolean = false): NetworkState {
            return NetworkState(Status.FAILED, errorCode, errorMessage,muteErrorMessage)
        }
    }
}
