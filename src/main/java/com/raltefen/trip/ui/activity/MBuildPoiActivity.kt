/*
 * A routed screen for keyword search of places within a city. Its context arrives as a JSON
 * string, which is decoded lazily into a model that seeds both the presenter's city code and the
 * list adapter. The search box's send action, the retry view and the list's load-more all call the
 * presenter's keywordSearch, which answers through getPoiListSuc or onFailed with the page it
 * served. Picking a result, either directly or after the trip detail flow finishes, posts a
 * "SearchPOI" event and marks the item selected in the adapter. Route injection must run before
 * the model is first read.
 */
package com.raltefen.trip.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nukc.stateview.StateView
import com.google.gson.Gson
import com.noober.background.BackgroundLibrary
import com.raltefen.common.base.BaseActivity
import com.raltefen.common.route.RouterUtils
import com.raltefen.common.stateview.configStateView
import com.raltefen.common.stateview.showContent
import com.raltefen.common.stateview.showEmpty
import com.raltefen.common.stateview.showLoading
import com.raltefen.common.stateview.showRetry
import com.raltefen.common.utils.RecyclerViewUtils
import com.raltefen.library.utils.CollectionUtils
import com.raltefen.library.utils.KeyBoardUtils
import com.raltefen.library.utils.ToastUtils
import com.raltefen.pub_mod.bean.EventData
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.pub_mod.utils.BiUtils
import com.raltefen.trip.R
import com.raltefen.trip.bean.MPoiListModel
import com.raltefen.trip.contract.MBuildPoiContract
import com.raltefen.trip.databinding.ActivityMbuildPoiSearchBinding
import com.raltefen.trip.presenter.MBuildPoiPresenter
import com.raltefen.trip.ui.adapter.SearchMBuildPoiAdapter
import com.raltefen.trip.ui.editv2.listener.SimpleAddTripItem
import com.raltefen.trip.ui.editv2.openTripDetail
import com.raltefen.trip.ui.editv2.state.InfoState

import org.greenrobot.eventbus.EventBus

@Route(path = "/search/mpoi_place")
class MBuildPoiActivity : BaseActivity<MBuildPoiPresenter, ActivityMbuildPoiSearchBinding>(),
    MBuildPoiContract.MBSearchView {

    @JvmField
    var cityName: String? = ""

    var cityCode: String = ""

    @JvmField
    var searchPlace: String? = ""


    /**
     * Parsed only on first access, so searchPlace must already hold the routed JSON; here that is
     * ensured in initView, where RouterUtils.inject runs before the model is read.
     */
    private val model: MPoiListModel by lazy {
        Gson().fromJson(searchPlace, MPoiListModel::class.java)
    }


    private lateinit var mAdapter: SearchMBuildPoiAdapter

    override fun getLayoutId() = R.layout.activity_mbuild_poi_search


    /**
     * Last page successfully shown; only getPoiListSuc updates it, so a failed load-more leaves it
     * unchanged and the next attempt asks for the same page again (after page 2 loads, page is 2
     * and load-more requests 3).
     */
    var page = 1

    override fun createPresenter(): MBuildPoiPresenter {
        return MBuildPoiPresenter(this, this)
    }


    override fun initView(savedInstanceState: Bundle?) {
        BackgroundLibrary.inject(this)
        // Fills cityName and searchPlace from the launching intent; this has to come before the
        // presenter's city code is set from model a few lines below.
        RouterUtils.inject(this)
        mBinding.setPresenter(mPresenter);
        mBinding.tvSearch.isFocusable = true
        mBinding.tvSearch.requestFocus()
        mBinding.tvSearch.hint = "搜索${cityName}景点"
        mBinding.cancelAtv.setOnClickListener {
            finish()
        }
        mPresenter.cityCode.set(model.cityCode)
        initAdapter()
        // The retry view restarts the search from page 1 with the loading state shown.
        configStateView(mBinding.recyclerLocation, StateView.OnRetryClickListener {
            showLoading()
            mPresenter.keywordSearch(true, 1)
        }, "未搜索到相关内容")
    }

    private fun initAdapter() {
        mAdapter = SearchMBuildPoiAdapter(model)
        RecyclerViewUtils.configRecyclerView(mBinding.recyclerLocation, LinearLayoutManager(this))
        mBinding.recyclerLocation.adapter = mAdapter
    }

    override fun initListener() {
        // Triggers on the keyboard's send action or a hardware Enter key; returning true consumes
        // the event, while any other action falls through unhandled.
        mBinding.tvSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                showLoading()
                mPresenter.keywordSearch(true, 1)
                KeyBoardUtils.closeKeybord(mBinding.tvSearch, this)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Only the add icon reacts: it notifies subscribers of the POI, marks that row as selected
        // and confirms with a toast.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.iv_add) {
                //将POI添加回去
                EventBus.getDefault()
                    .post(EventData("SearchPOI", mAdapter.getItem(position)))
                mAdapter.addSelectEd(position, mAdapter.getItem(position))
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show()
            }
        }

        // A row tap opens the trip detail flow with a callback that supplies the tapped POI, a
        // (0.0, 0.0) start point and an empty list of POI ids.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            openTripDetail(
                object : SimpleAddTripItem() {
                    override fun getStartLonAndLat(): Pair<Double, Double> {
                        return Pair(0.0, 0.0)
                    }

                    // Mirrors the add-icon path, but passes -1 instead of a row index to
                    // addSelectEd, then reports success to the flow's listener.
                    override fun finishAddItem(poiBean: PoiBean, currentMills: Long) {
                        //POI添加回去
                        EventBus.getDefault()
                            .post(EventData("SearchPOI", poiBean))
                        mAdapter.addSelectEd(-1, poiBean)
                        listener.success(InfoState.SUCCESS)
                    }

                    override fun getPoiIds(): MutableList<String> {
                        return ArrayList()
                    }

                    override fun getCurrentPoi(): PoiBean {
                        // position is captured from the click, so this returns the POI at the
                        // tapped row whenever the flow asks for it.
                        return mAdapter.data[position]
                    }

                    override fun isTripDetail(): Boolean {
                        return false
                    }

                    override fun isTripItem(): Boolean {
                        return false
                    }

                }, 2
            )
        }

        mAdapter.apply {
            // Requests the page after the last one shown; the answer comes back through
            // getPoiListSuc or onFailed.
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.keywordSearch(false, page + 1)
            }
        }
    }


    override fun onFailed(page: Int) {
        // A failed first page shows the retry view; a failed later page fails the load-more.
        if (1 == page) {
            showRetry()
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
        }

    }

    override fun getPoiListSuc(resultList: List<PoiBean>, page: Int, isFirst: Boolean) {
        // Recorded before branching so that the next load-more continues from this page.
        this.page = page
        mBinding.tvEmpty.visibility = View.GONE
        mBinding.recyclerLocation.visibility = View.VISIBLE
        var hasItems = !CollectionUtils.isEmpty(resultList)
        showContent()
        // Page 1 replaces the whole list; any later page is appended to it.
        if (page == 1) {
            if (hasItems) {
                //找到数据
                mAdapter.setNewInstance(resultList as MutableList<PoiBean>)
                //先尝试找更多，
                mAdapter.loadMoreModule.isEnableLoadMore = true
                //开启一次更多加载
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // An empty first page clears old results, shows the empty view in place of the
                // list, and ends and disables paging.
                showEmpty()
                mAdapter.data.clear()
                mBinding.recyclerLocation.visibility = View.GONE
                mAdapter.loadMoreModule.loadMoreEnd(true)
                mAdapter.loadMoreModule.isEnableLoadMore = false
                ToastUtils.showToast("暂无数据")
            }
        } else {
            //加载更多
            if (hasItems) {
                mAdapter.addData(resultList)
                //开启一次更多加载
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // An empty later page keeps the rows already shown and ends paging.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    override fun onDestroy() {
        // Saves the record built by BiUtils for this screen before the base class tears the
        // activity down.
        BiUtils.saveBi(this, BiUtils.getBiBean(this, 1002002105))
        super.onDestroy()
    }

}
