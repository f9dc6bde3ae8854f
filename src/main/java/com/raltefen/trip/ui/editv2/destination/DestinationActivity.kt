/*
 * Search screen reached through the "/trip/search" route that shows a SearchMapFragment or
 * SearchPoiFragment inside fl_container. initView injects the routed fields type, currentMills and
 * isFromDetail before goMapFragment first touches the lazy fragments, because their builders read
 * those fields only once. mCurFragment tracks what is shown, so the search box's focus listener
 * swaps back to the map only when another fragment is current.
 */
package com.raltefen.trip.ui.editv2.destination

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raltefen.common.base.NoPresenterBaseActivity
import com.raltefen.common.route.RouterUtils
import com.raltefen.library.utils.StatusBarUtil
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.trip.R
import com.raltefen.trip.databinding.ActivityDestinationBinding
import com.raltefen.trip.ui.editv2.TYPE_START_POINT
import com.raltefen.trip.ui.editv2.TripEditUtils
import com.raltefen.trip.ui.editv2.getSearchMapFragment
import com.raltefen.trip.ui.editv2.getSearchPoiFragment
import com.raltefen.trip.ui.editv2.viewmodel.TripSearchViewModel

@Route(path = "/trip/search")
class DestinationActivity : NoPresenterBaseActivity<ActivityDestinationBinding>() {

    @JvmField
    var currentMills = 0L

    @JvmField
    var type = 0

    @JvmField
    var isFromDetail = false

    /**
     * Read once from the "poiList" extra; with no extras or no such entry it falls back to a new
     * empty list.
     */
    val poiList: MutableList<PoiBean> by lazy {
        intent?.extras?.getSerializable("poiList") as MutableList<PoiBean>? ?: mutableListOf<PoiBean>()
    }

    private var mCurFragment: Fragment? = null
    /**
     * Lazy, so it is built with whatever type and currentMills hold on first use; changing those
     * fields afterwards does not affect it.
     */
    private val mMapFragment: SearchMapFragment by lazy {
        getSearchMapFragment(type, currentMills) as SearchMapFragment
    }
    private val mPoiFragment: SearchPoiFragment by lazy {
        getSearchPoiFragment(type, currentMills, isFromDetail) as SearchPoiFragment
    }

    /** ViewModel **/
    var viewModel: TripSearchViewModel? = null
        private set

    override fun getLayoutId(): Int = R.layout.activity_destination

    override fun initView(savedInstanceState: Bundle?) {
        RouterUtils.inject(this)
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(TripSearchViewModel::class.java)
        mBinding.viewModel = viewModel
        StatusBarUtil.setTitleBar(this, mBinding.topView)
        mBinding.tvSearch.clearFocus()
        // TYPE_START_POINT asks for a departure place; any other type gets the general hint for
        // sights, restaurants and hotels.
        if (type == TYPE_START_POINT) {
            mBinding.tvSearch.hint = "请输入出发地点"
        } else {
            mBinding.tvSearch.hint = "搜索全国景点/餐馆/酒店"
        }
        goMapFragment()
        // Opened from a detail page, the map fragment is still shown but the search box is hidden.
        if (isFromDetail) {
            mBinding.tvSearch.visibility = View.GONE
        }
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on every resume, which fires the focus listener and returns to the
        // map if another fragment was left showing.
        mBinding.tvSearch.isFocusable = true
        mBinding.tvSearch.isFocusableInTouchMode = true
        mBinding.tvSearch.requestFocus()
    }

    fun goMapFragment() {
        TripEditUtils.replaceFragment(supportFragmentManager, R.id.fl_container, mCurFragment, mMapFragment)
        mCurFragment = mMapFragment
    }

    override fun initListener() {
        mBinding.tvSearch.setOnFocusChangeListener { _, hasFocus ->
            if (mCurFragment != mMapFragment && hasFocus) {
                goMapFragment()
            }
        }
    }


}
