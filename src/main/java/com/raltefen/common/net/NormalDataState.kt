/*
 * Holds one observable resource, its network state wrapped in an Event, and a plain mutable
 * loading flag.
 */
package com.raltefen.common.net

import androidx.lifecycle.MutableLiveData

data class NormalDataState<T>(
	val data: MutableLiveData<T> = MutableLiveData(),//单个资源
	val networkState: MutableLiveData<Event<NetworkState>> = MutableLiveData(),
	var loading: Boolean = false,
)
