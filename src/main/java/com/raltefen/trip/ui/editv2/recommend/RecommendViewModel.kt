/*
 * Loads place lists for a recommend screen in two phases: a first page from either a
 * recommendation query (city, category, near/far map, poi ids) or a nearby query (coordinates, poi
 * ids, category), published through firstDataState, and follow-up pages published through
 * dataState. Each first-page call stores its arguments and sets isRecommend, so
 * firstDataState.refresh repeats the last kind of query with the same parameters. The first-page
 * result is kept in mPoiList and added as "poiList" to the follow-up request map by refresh().
 * Until a first page succeeds, that list is empty. Requests are registered with mModel, which is
 * torn down in onCleared.
 */
package com.raltefen.trip.ui.editv2.recommend

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.raltefen.common.net.DataState
import com.raltefen.common.net.NetworkState
import com.raltefen.library.http.response.DisposableDataCallBack
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.trip.api.TripRepo
import com.raltefen.trip.ui.editv2.request.TripEditModel

class RecommendViewModel(application: Application) : AndroidViewModel(application) {
    /** 附近搜索的坐标*/
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Picks which query firstDataState.refresh repeats: getRecommend sets it true, getNear sets it
     * false.
     */
    private var isRecommend = false

    /**不是首次加载*/
    val dataState = DataState<List<PoiBean>>().apply {
        refresh = { getRecommendList() }
    }

    /***首次加载的数据*/
    val firstDataState = DataState<List<PoiBean>>().apply {
        refresh = { if (isRecommend) getRecommend() else getNear() }
    }

    /**
     * Latest first-page result, read only by refresh(); follow-up pages from getRecommendList
     * never replace it.
     */
    private var mPoiList: List<PoiBean> = arrayListOf()
    private val mModel by lazy {
        TripEditModel()
    }

    private var mCityCode = ""
    private var categoryId = ""
    private var nearAndFar: Map<String, PoiBean> = mutableMapOf()
    private var poiIds: List<String> = arrayListOf()


    /*** 推荐位置*/
    fun getRecommend(
        cityCode: String = mCityCode,
        categoryId: String = this.categoryId,
        nearAndFar: Map<String, PoiBean> = this.nearAndFar,
        poiIds: List<String> = this.poiIds
    ) {
        // Default arguments read these stored fields, so getRecommend() with no arguments repeats
        // the previous request; the fields are written before the request so a later refresh sees
        // the newest values.
        isRecommend = true
        mCityCode = cityCode
        this.categoryId = categoryId
        this.nearAndFar = nearAndFar
        this.poiIds = poiIds
        // LOADING is posted before the request starts so observers can show progress; postValue
        // may be called from any thread.
        firstDataState.networkState.postValue(NetworkState.LOADING)
        mModel.addDisposable(
            TripRepo.getInstance().getRecommendListV2(
                mCityCode,
                this.categoryId,
                this.nearAndFar,
                this.poiIds
            ),
            object : DisposableDataCallBack<PoiBean>() {
                override fun onSafeSuccess(list: MutableList<PoiBean>) {
                    mPoiList = list
                    firstDataState.data.postValue(list)
                    firstDataState.networkState.postValue(NetworkState.LOADED)
                }

                override fun onSafeFailed(code: Int, message: String?) {
                    firstDataState.networkState.postValue(NetworkState.error(code, message))
                }
            }
        )
    }

    /*** 附近的位置*/
    fun getNear(
        latitude: Double = this.latitude,
        longitude: Double = this.longitude,
        poiIds: List<String> = this.poiIds,
        categoryId: String = this.categoryId
    ) {
        // Same pattern as getRecommend: the stored coordinates start at 0.0, so getNear() with no
        // arguments before any real call queries at 0.0, 0.0.
        isRecommend = false
        this.latitude = latitude
        this.longitude = longitude
        this.categoryId=categoryId
        this.poiIds = poiIds
        firstDataState.networkState.postValue(NetworkState.LOADING)
        mModel.addDisposable(
            TripRepo.getInstance()
                .nearbyV2(this.latitude, this.longitude, this.poiIds, this.categoryId),
                object : DisposableDataCallBack<PoiBean>() {
                    override fun onSafeSuccess(list: MutableList<PoiBean>) {
                        mPoiList = list
                        firstDataState.data.postValue(list)
                        firstDataState.networkState.postValue(NetworkState.LOADED)
                    }

                    override fun onSafeFailed(code: Int, message: String?) {
                        firstDataState.networkState.postValue(NetworkState.error(code, message))
                    }
                }
        )
    }

    /**
     * Request map for follow-up pages; refresh() replaces it with the map it is given and always
     * writes "poiList" into it.
     */
    private var map: MutableMap<String, Any> = mutableMapOf()

    /**加载后续推荐列表*/
    private fun getRecommendList() {
        dataState.networkState.postValue(NetworkState.LOADING)
        mModel.addDisposable(TripRepo.getInstance().nextRecommendListV2(map),
            object : DisposableDataCallBack<PoiBean>() {
                override fun onSafeSuccess(list: MutableList<PoiBean>?) {
                    dataState.data.postValue(list)
                    dataState.networkState.postValue(NetworkState.LOADED)
                }

                override fun onSafeFailed(code: Int, message: String?) {
                    dataState.networkState.postValue(NetworkState.error(code, message, false))
                }
            }
        )


    }

    /**
     * With no argument the previous map is reused; a passed map becomes the stored one and is
     * changed in place. Example: refresh(mutableMapOf("page" to 2)) sends {page=2, poiList=<last
     * first-page list>} through getRecommendList.
     */
    fun refresh(map: MutableMap<String, Any> = this.map) {
        this.map = map
        this.map["poiList"] = mPoiList
        dataState.refresh?.invoke()
    }

    /**
     * mModel is lazy, so if no request was ever made it is created here only to be destroyed.
     */
    override fun onCleared() {
        mModel.onDestroy()
        super.onCleared()
    }

}
