/*
 * Fetches trip overview data and wait-list POIs through TripRepo, registering each request with
 * TripEditModel so that onCleared can release them through onDestroy. Overview results flow
 * through dataState as LOADING, then the data followed by LOADED, or an error state instead.
 * Wait-list results skip dataState and go straight to the caller's callback.
 */
package com.raltefen.trip.ui.editv2.overview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.raltefen.common.net.Event
import com.raltefen.common.net.NetworkState
import com.raltefen.common.net.NormalDataState
import com.raltefen.library.http.response.DisposableCallBack
import com.raltefen.library.http.response.DisposableDataCallBack
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.trip.api.TripRepo
import com.raltefen.trip.bean.OverviewBean
import com.raltefen.trip.ui.editv2.request.TripEditModel

class TripOverviewViewModel(application: Application) : AndroidViewModel(application) {

    val dataState = NormalDataState<OverviewBean>()

    /** 请求网络 **/
    private val mModel by lazy { TripEditModel() }

    /** 获取总览数据 **/
    fun getOverviewData(journeyId: String, bookId: String) {
        dataState.networkState.postValue(Event(NetworkState.LOADING))
        val obs =
            TripRepo.getInstance().journeyOverviewV2(bookId, journeyId)
        mModel.addDisposable(
            obs,
            object : DisposableCallBack<OverviewBean>() {
                override fun onSafeSuccess(result: OverviewBean) {
                    // The data is posted before LOADED, so an observer reacting to LOADED can
                    // expect the data to be set already.
                    dataState.data.postValue(result)
                    dataState.networkState.postValue(Event(NetworkState.LOADED))
                }

                override fun onSafeFailed(code: Int, message: String?) {
                    dataState.networkState.postValue(Event(NetworkState.error(code, message, false)))
                }
            }
        )
    }


    fun requestWaitList(journeyId: String, callback: (List<PoiBean>) -> Unit) {

        val obs = TripRepo.getInstance().journeyWaitListV2(journeyId,  0.0,  0.0)
        mModel.addDisposable(obs, object : DisposableDataCallBack<PoiBean>() {
            override fun onSafeSuccess(list: MutableList<PoiBean>) {
                callback.invoke(list)
            }

            override fun onSafeFailed(code: Int, message: String) {
                // Failure is reported as an empty list, so the callback cannot tell an error from
                // a wait list with no entries.
                callback.invoke(emptyList())
            }
        })


    }


    override fun onCleared() {
        // Pending requests are released before the base class finishes clearing the ViewModel.
        mModel.onDestroy()
        super.onCleared()
    }
}
