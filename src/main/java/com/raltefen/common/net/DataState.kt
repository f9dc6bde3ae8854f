package com.raltefen.common.net

import androidx.lifecycle.MutableLiveData

/**
 * 数据及其加载状态
 */
data class DataState<T>(
    // UI数据
    val data: MutableLiveData<T> = MutableLiveData(),
    // 网络状态
    val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
    // 是否正在加载初始化数据
    var loading: Boolean = false,
    // 下拉刷新数据
    val refreshState: MutableLiveData<NetworkState> = MutableLiveData(),
    // 刷新数据
    var refresh: () -> Unit = { },
    // 重试
    var retry: () -> Unit = { }
)
