package com.raltefen.trip.ui.editv2.state

import androidx.lifecycle.MutableLiveData

/**
 * 数据容器
 */
data class NormalDataState<T>(
    /**
     * 数据
     */
    val data: MutableLiveData<T> = MutableLiveData(),

    /**
     * 网络请求状态
     */
    val networkState: MutableLiveData<Event<NetworkState>> = MutableLiveData(),

    /**
     * 当前仓库是否处于加载状态
     */
    var loading: Boolean = false,
)
