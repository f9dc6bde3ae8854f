/*
 * Runs a suspending loader on the IO dispatcher and posts its progress into a data state. First
 * LOADING is posted. Then either LOADED and the loaded value, or a failure state converted from
 * the exception. The normal variant wraps each network state in Event, and the ViewModel overloads
 * delegate to viewModelScope. The loading flag guards each data state against overlapping loads.
 */
@file:JvmName("NetworkUtilsKt")

package com.raltefen.common.net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> CoroutineScope.loadDataWithState(
    dataState: DataState<T>,
    loader: suspend CoroutineScope.() -> T
) {
    launch{
        // A call made while this dataState is still loading is dropped, not queued.
        if (dataState.loading) {
            return@launch
        }
        dataState.loading = true
        dataState.networkState.postValue(NetworkState.LOADING)
        try {
            val data = withContext(Dispatchers.IO) {
                loader.invoke(this)
            }
            dataState.networkState.postValue(NetworkState.LOADED)
            dataState.data.postValue(data)
        } catch (e: Exception) {
            e.printStackTrace()
            dataState.networkState.postValue(e.convertNetworkState())
        } finally {
            // Clears the flag after success and failure alike, so later calls can load again.
            dataState.loading = false
        }
    }
}

fun <T> ViewModel.loadDataWithState(
    dataState: DataState<T>,
    loader: suspend CoroutineScope.() -> T
) {
    // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
    viewModelScope.loadDataWithState(dataState,loader)
}


/**
 * 消息事件的总线机制能力优化网络加载状态
 */
fun <T> CoroutineScope.loadDataWithNormalState(
    dataState: NormalDataState<T>,
    loader: suspend CoroutineScope.() -> T
) {
    launch{
        if (dataState.loading) {
            return@launch
        }
        dataState.loading = true
        dataState.networkState.postValue(Event(NetworkState.LOADING))
        try {
            val data = withContext(Dispatchers.IO) {
                loader.invoke(this)
            }
            dataState.networkState.postValue(Event(NetworkState.LOADED))
            dataState.data.postValue(data)
        } catch (e: Exception) {
            // Unlike the plain variant, this does not print the stack trace, and the failure is
            // wrapped in Event.
            dataState.networkState.postValue(Event(e.convertNetworkState()))
        } finally {
            dataState.loading = false
        }
    }
}

fun <T> ViewModel.loadDataWithNormalState(
    dataState: NormalDataState<T>,
    loader: suspend CoroutineScope.() -> T
) {
    viewModelScope.loadDataWithNormalState(dataState,loader)
}
