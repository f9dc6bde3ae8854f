/*
 * Shows recommended or nearby points of interest for a trip day and lets the user add one to the
 * trip, with sort, category and area dropdowns and a panel of price, level, tag, theme and default
 * filters. Setup looks up the shared IAddTripItem stored in TripEditUtils.addItemMap under the
 * activity's currentMills, then asks TripSearchViewModel for the filter models of the chosen city.
 * When those arrive, initFilterData builds one tab per model and requestCityPOIList loads that
 * tab's list. Dropdown picks and panel confirms go through refreshPOIData, which gathers every
 * selection into a parameter map for RecommendViewModel.refresh. The firstDataState and dataState
 * streams of RecommendViewModel both feed mAdapter, and resetState keeps at most one dropdown or
 * panel open.
 */
package com.raltefen.trip.ui.editv2.recommend

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.github.nukc.stateview.StateView
import com.google.android.material.tabs.TabLayout
import com.raltefen.common.base.NoPresenterBaseFragment
import com.raltefen.common.net.NetworkState
import com.raltefen.common.net.Status
import com.raltefen.common.stateview.configStateView
import com.raltefen.common.stateview.showContent
import com.raltefen.common.stateview.showEmpty
import com.raltefen.common.stateview.showLoading
import com.raltefen.common.stateview.showRetry
import com.raltefen.common.utils.RecyclerViewUtils
import com.raltefen.library.utils.ToastUtils
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.pub_mod.bean.TripCityBean
import com.raltefen.pub_mod.utils.BiUtils
import com.raltefen.trip.R
import com.raltefen.trip.bean.FilterLayoutItemModel
import com.raltefen.trip.bean.FilterModel
import com.raltefen.trip.databinding.FragmentFilterPoiBinding
import com.raltefen.trip.ui.adapter.AreaListAdapter
import com.raltefen.trip.ui.adapter.CategoryAdapter
import com.raltefen.trip.ui.adapter.FilterCityNameAdapter
import com.raltefen.trip.ui.adapter.FilterDefaultAdapter
import com.raltefen.trip.ui.adapter.FilterLevelAdapter
import com.raltefen.trip.ui.adapter.FilterListAdapter
import com.raltefen.trip.ui.adapter.FilterPriceAdapter
import com.raltefen.trip.ui.adapter.FilterTagAdapter
import com.raltefen.trip.ui.adapter.FilterThemeAdapter
import com.raltefen.trip.ui.adapter.SortAdapter
import com.raltefen.trip.ui.editv2.TripEditUtils
import com.raltefen.trip.ui.editv2.adapter.RecommendAdapterV2
import com.raltefen.trip.ui.editv2.listener.IAddTripItem
import com.raltefen.trip.ui.editv2.listener.IUpdateInfo
import com.raltefen.trip.ui.editv2.listener.SimpleAddTripItem
import com.raltefen.trip.ui.editv2.state.InfoState
import com.raltefen.trip.ui.editv2.viewmodel.TripSearchViewModel
import com.raltefen.trip.ui.view.MaxRecycleView
import com.travel.app.map.utils.MapUtils

/**
 * Registered with ARouter under this path. The host must be a RecommendActivity, because initView
 * casts mContext to it.
 */
@Route(path = "/trip/recommendpoi")
class RecommendPoiFragment : NoPresenterBaseFragment<FragmentFilterPoiBinding>() {

    /**
     * This is the list returned by mAddItem.getAllCityList(), cast rather than copied.
     * setCitySelect therefore flips isSelect on the same bean objects the trip item returned.
     */
    private lateinit var mAllCityBeans: ArrayList<TripCityBean>
    private lateinit var rvPoiFilterCity: RecyclerView
    private lateinit var tlPoiFilterType: TabLayout
    private lateinit var rvPoiFilterResult: RecyclerView
    private lateinit var tvPoiFilter1: TextView
    private lateinit var tvPoiFilter2: TextView
    private lateinit var tvPoiFilter3: TextView
    private lateinit var tvPoiFilter4: TextView
    private lateinit var tvHint: TextView
    /**
     * Entry mode copied from the activity. Modes 2 and 4 show the city row and load
     * recommendations by city. Mode 3 hides the row and searches near the current POI.
     */
    private var type: Int? = null

    lateinit var mapUtils: MapUtils

    /**
     * Created directly by the application factory rather than fetched through a ViewModelProvider
     * store, so this fragment holds its own instance.
     */
    private val mRecommendViewMode: RecommendViewModel by lazy { ViewModelProvider.AndroidViewModelFactory.getInstance(mActivity.application)
            .create(RecommendViewModel::class.java)}
    /**
     * Type of the selected tab, taken from FilterModel.type. It is sent with both request paths
     * and the filter params. Value 2 makes both data observers put the day's live POIs first. It
     * stays 0 until initFilterData sets it from the first model.
     */
    private var currentType = 0
    /**
     * City whose filter models and POIs are loaded. initData sets it according to the entry mode,
     * and a tap on a city chip replaces it.
     */
    private var mCityCode: Int? = null

    //主数据
    private lateinit var mViewModel: TripSearchViewModel
    /**
     * Looked up in initView from TripEditUtils.addItemMap. It must be assigned before mAdapter or
     * livePoi is first read, because both lazy initializers use it.
     */
    internal lateinit var mAddItem: IAddTripItem
    /**
     * Built on first access from the current day, the activity's clickType and the previous POI of
     * mAddItem. It therefore also needs mActivity to be set first.
     */
    internal val mAdapter by  lazy { RecommendAdapterV2(mAddItem.currentDay, mActivity.clickType, mAddItem.prePoi) }
    /**
     * Read once, on first access, and then kept. The firstDataState observer calls
     * getCurrentDayLivePois again on each emission instead of using this snapshot.
     */
    private val livePoi: List<PoiBean> by lazy { mAddItem.getCurrentDayLivePois() }
    /**
     * Inflated once and reused, so every addHeaderView and removeHeaderView call in the observers
     * refers to the same view.
     */
    private val headerView: View by lazy {View.inflate(mContext, R.layout.recommend_header_layout, null)}

    private var typeData = ArrayList<String>()
    private lateinit var nonFilterLayout: View
    private lateinit var layoutFilterList: ConstraintLayout
    private lateinit var nonFilterListLayout: View

    private lateinit var rvFilterList: MaxRecycleView
    private lateinit var mrvFilterLayoutList: MaxRecycleView
    internal lateinit var rvDefault: RecyclerView
    internal lateinit var rvTheme: RecyclerView
    internal lateinit var rvTag: RecyclerView
    internal lateinit var  rvLevel: RecyclerView
    internal lateinit var rvPrice: RecyclerView

    private val filterCityNameAdapter = FilterCityNameAdapter()
    private val filterListAdapter = FilterListAdapter()
    /**
     * rvFilterList switches among the sort, category and area adapters depending on which header
     * was tapped. The other adapters here stay bound to their own lists.
     */
    private val sortListAdapter = SortAdapter()
    private val categoryListAdapter = CategoryAdapter()
    private val areaListAdapter = AreaListAdapter()
    internal val filterTagAdapter = FilterTagAdapter()
    internal val filterLevelAdapter = FilterLevelAdapter()
    internal val filterThemeAdapter = FilterThemeAdapter()
    internal val filterPriceAdapter = FilterPriceAdapter()
    internal val filterDefaultAdapter = FilterDefaultAdapter()


    private var filterData1 = ArrayList<FilterModel.SortItem>()  //排序
    private var filterData2 = ArrayList<FilterModel.CategoryItem>()//品类
    private var filterData3 = ArrayList<FilterModel.CityItem>()//区域
    /**
     * These panel lists are replaced by resetFilterListData on every tab change. An item's state
     * flag marks it as chosen, and refreshPOIData reads those flags.
     */
    internal var themeData =    ArrayList<FilterModel.ThemeItem>()
    internal var tagData =      ArrayList<FilterModel.TagItem>()
    internal var priceData =    ArrayList<FilterModel.PriceItem>()
    internal var levelData =    ArrayList<FilterModel.LevelItem>()
    internal var defaultData  =ArrayList<FilterModel.DefaultItem>()
    private lateinit var layoutFilter : ConstraintLayout
    private var filterLayoutData =      ArrayList<FilterLayoutItemModel>()


    internal lateinit var mActivity: RecommendActivity
    /**
     * Records which dropdown or panel is open. resetState compares against it so that a second tap
     * on the same header closes it.
     */
    private var currentState = ClickState.CLICK0
    /**
     * Selections sent by refreshPOIData, where an empty string means no choice. initFilterState
     * clears all of them on each tab change.
     */
    private var currentSortId = ""
    private var currentCategoryId = ""
    private var currentAreaId = ""
    /**
     * Raw text of the two price fields, kept in step by their TextWatchers. When either one is
     * non-empty, it takes precedence over the price chips.
     */
    internal var minPrice = ""
    internal var maxPrice = ""

    /**
     * Rebuilt from the items' state flags on every refreshPOIData call.
     */
    private  var currentThemeIds = ArrayList<String> ()
    private  var currentTagIds = ArrayList<String> ()
    private  var currentLevelIds = ArrayList<String> ()
    internal var currentDefaultId = ""

    //筛选栏
    internal lateinit var layoutFilterTheme: ConstraintLayout
    internal lateinit var layoutFilterLevel : ConstraintLayout
    private lateinit var layoutLevelDefault: ConstraintLayout
    internal lateinit var layoutFilterTag : ConstraintLayout
    internal lateinit var layoutFilterDefault: ConstraintLayout

    private lateinit var tvFilterReset: TextView
    private lateinit var tvFilterEnter: TextView
    internal lateinit var etMinPrice: EditText
    internal lateinit var etMaxPrice: EditText
    internal lateinit var layoutFilterPrice: ConstraintLayout
    private lateinit var noDataView: TextView
    /**
     * Wall-clock start time set in initView. onDestroy logs the elapsed milliseconds since this
     * value.
     */
    var duration: Long = 0


    /**
     * 当前选择项
     */
    enum class ClickState {
        /**
         * CLICK0 means nothing is open. CLICK1 to CLICK3 show layoutFilterList for sort, category
         * and area. CLICK4 shows the layoutFilter panel.
         */
        CLICK0,
        CLICK1,
        CLICK2,
        CLICK3,
        CLICK4
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_poi
    }


    /**
     * The order matters here. Views are bound first, then the activity and mAddItem are resolved,
     * and only then does initAdapter touch mAdapter, whose lazy initializer reads both.
     */
    override fun initView(savedInstanceState: Bundle?) {
        duration = System.currentTimeMillis()

        mapUtils = MapUtils(mContext)
        initViewId()
        /** 获取ViewModel实例（同一Activity管理）**/
        mViewModel = (mContext as RecommendActivity).viewModel
        /** 获取Activity实例**/
        mActivity = mContext as RecommendActivity

        // With no entry for this currentMills there is no trip item to add to. The activity is
        // closed and the rest of setup is skipped.
        if (TripEditUtils.addItemMap[mActivity.currentMills] == null) {
            mActivity.finish()
            return
        }
        /** 获取IAddTripItem**/
        mAddItem = TripEditUtils.addItemMap[mActivity.currentMills]!!
        /** 获取全部城市列表**/
        mAllCityBeans = mAddItem.getAllCityList() as ArrayList<TripCityBean>
        type = mActivity.type
        // Retry on the state view reruns the refresh held by firstDataState. The text argument is
        // the message shown for an empty result.
        configStateView(rvPoiFilterResult, object : StateView.OnRetryClickListener{
            override fun onRetryClick() {
                mRecommendViewMode.firstDataState.refresh.invoke()
            }
        }, "暂无符合条件的信息")
        // Only SimpleAddTripItem offers setListener, and its success callback forwards the
        // InfoState to the adapter. For any other implementation, no listener is attached.
        if (mAddItem is SimpleAddTripItem) {
            (mAddItem as SimpleAddTripItem).setListener(object : IUpdateInfo {
                override fun success(state: InfoState) {
                    mAdapter.setSuccess(state)
                }
            })
        }

        initAdapter()
    }

    /**
     * 绑定控件并设置布局管理器
     */
    private  fun initViewId() {
        // Uses view!!, so it needs the fragment's root view to be inflated before initView calls
        // it.
        rvPoiFilterCity = view!!.findViewById(R.id.rv_poi_filter_city)
        tlPoiFilterType = view!!.findViewById(R.id.tl_poi_filter_type)

        tvPoiFilter1 = view!!.findViewById(R.id.tv_poi_filter_1)
        tvPoiFilter2 = view!!.findViewById(R.id.tv_poi_filter_2)
        tvPoiFilter3 = view!!.findViewById(R.id.tv_poi_filter_3)
        tvPoiFilter4 = view!!.findViewById(R.id.tv_poi_filter_4)

        layoutFilterList = view!!.findViewById(R.id.poi_filter_list_layout)
        layoutFilter = view!!.findViewById(R.id.poi_filter_layout)

        nonFilterLayout = view!!.findViewById(R.id.poi_filter_non_layout)
        nonFilterListLayout = view!!.findViewById(R.id.poi_filter_list_non_layout)

        rvFilterList = view!!.findViewById(R.id.rv_poi_filter_list_root)
        mrvFilterLayoutList = view!!.findViewById(R.id.mrv_filter_list)
        rvPoiFilterResult = view!!.findViewById(R.id.rv_poi_filter_result)

        rvTheme = view!!.findViewById(R.id.rv_filter_theme_list)
        rvLevel = view!!.findViewById(R.id.rv_filter_level_list)
        rvTag = view!!.findViewById(R.id.rv_filter_tag_list)
        rvDefault = view!!.findViewById(R.id.rv_filter_default_list)
        rvPrice = view!!.findViewById(R.id.rv_filter_price_list)
        tvHint = view!!.findViewById(R.id.poi_filter_hint)

        layoutFilterDefault = view!!.findViewById(R.id.filter_default_layout)
        layoutFilterLevel = view!!.findViewById(R.id.filter_level_layout)
        layoutLevelDefault = view!!.findViewById(R.id.filter_default_layout)
        layoutFilterPrice = view!!.findViewById(R.id.filter_price_layout)
        layoutFilterTag = view!!.findViewById(R.id.filter_tag_layout)
        layoutFilterTheme = view!!.findViewById(R.id.filter_theme_layout)

        tvFilterEnter = view!!.findViewById(R.id.tv_filter_layout_enter)
        tvFilterReset = view!!.findViewById(R.id.tv_filter_layout_reset)
        etMinPrice = view!!.findViewById(R.id.filter_min_price)
        etMaxPrice = view!!.findViewById(R.id.filter_max_price)
        noDataView = view!!.findViewById(R.id.no_data)

        // City chips scroll horizontally. The two dropdown lists are vertical, and the five panel
        // grids each use four columns.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvPoiFilterCity.layoutManager = manager


        val manager2 = LinearLayoutManager(context)
        manager2.orientation = LinearLayoutManager.VERTICAL
        rvFilterList.layoutManager = manager2

        val manager3 = LinearLayoutManager(context)
        manager3.orientation = LinearLayoutManager.VERTICAL
        mrvFilterLayoutList.layoutManager = manager3


        val levelManager = GridLayoutManager(context,4)
        rvLevel.layoutManager = levelManager

        val themeManager = GridLayoutManager(context,4)
        rvTheme.layoutManager = themeManager

        val labelManager = GridLayoutManager(context,4)
        rvTag.layoutManager = labelManager

        val priceManager = GridLayoutManager(context,4)
        rvPrice.layoutManager = priceManager

        val defaultManager = GridLayoutManager(context,4)
        rvDefault.layoutManager = defaultManager

    }



    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // The result list gets a vertical manager through RecyclerViewUtils, then the lazily built
        // mAdapter. This is the first read of mAdapter during setup.
        RecyclerViewUtils.configRecyclerView(
            rvPoiFilterResult, LinearLayoutManager(
                mContext, LinearLayoutManager.VERTICAL, false
            )
        )
        rvPoiFilterResult.adapter = mAdapter
        rvPoiFilterCity.adapter = filterCityNameAdapter
        rvFilterList.adapter = filterListAdapter

    }


    /**
     * Sets mCityCode according to the entry mode before the filter-model request at the end, which
     * reads it with !!.
     */
    override fun initData() {
        if (type != null) {
            when (type) {
                2 ->{
                    tvHint.text = "智能推荐，不走回头路"

                    // Only the first selected bean counts. For example, flags [true, true] end as
                    // [true, false] with mCityCode from index 0, because setCitySelect(0) clears
                    // index 1 before the loop reaches it.
                    for (i in 0 until mAllCityBeans.size) {
                        if(mAllCityBeans[i].isSelect) {
                            setCitySelect(i)
                            mCityCode = mAllCityBeans[i].cityCode

                        }
                    }

                    rvPoiFilterCity.visibility= View.VISIBLE

                    filterCityNameAdapter.setNewInstance(mAllCityBeans)

                    // A city tap logs the event, closes any open dropdown, moves the selection and
                    // reloads POIs with the current tab type. It then requests the new city's
                    // filter models, whose arrival rebuilds the tabs through initFilterData.
                    filterCityNameAdapter.setOnItemClickListener { adapter, _, position ->
                        BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001103))

                        mCityCode= mAllCityBeans[position].cityCode
                        resetState(ClickState.CLICK0)

                        setCitySelect(position)
                        adapter.notifyDataSetChanged()
                        requestCityPOIList()

                        mViewModel.getFilterModel(
                            mCityCode!!
                        )
                    }
                }

                // Mode 3 searches around the current POI. The city row and hint are hidden, and
                // the city code comes from that POI.
                3 ->{
                    mCityCode =  mAddItem.getCurrentPoi()?.pmsCityCode
                    rvPoiFilterCity.visibility= View.GONE

                    tvHint.visibility = View.GONE

                }
                4 ->{

                    // Starts from the current POI's city, but the first selected city bean below
                    // overwrites it if one exists.
                    mCityCode =  mAddItem.getCurrentPoi()?.pmsCityCode

                    for (i in 0 until mAllCityBeans.size) {
                        if(mAllCityBeans[i].isSelect) {
                            setCitySelect(i)
                            mCityCode = mAllCityBeans[i].cityCode
                        }
                    }
                    rvPoiFilterCity.visibility= View.VISIBLE

                    filterCityNameAdapter.setNewInstance(mAllCityBeans)

                    // Same handler as in mode 2: log, close, select, reload POIs and fetch filter
                    // models for the tapped city.
                    filterCityNameAdapter.setOnItemClickListener { adapter, _, position ->

                        BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001103))

                        mCityCode= mAllCityBeans[position].cityCode
                        resetState(ClickState.CLICK0)

                        setCitySelect(position)
                        adapter.notifyDataSetChanged()
                        requestCityPOIList()

                        mViewModel.getFilterModel(
                            mCityCode!!
                        )
                    }

                    tvHint.text = "为您推荐沿途景点及城市热门景点"

                }

            }
        }


        // The result comes back through filterModelLiveData to initFilterData, which starts the
        // first POI request for the first tab.
        mViewModel.getFilterModel(mCityCode!!)

        val style = mActivity.type

        initViewListener()

    }


    /**
     * 请求当前城市的POI列表
     */
    private fun requestCityPOIList() {
        // Modes 2 and 4 ask for recommendations using the city code, tab type, the near/far
        // setting and the POI ids already in the trip. Every other mode asks for POIs near the
        // current POI's coordinates, which needs getCurrentPoi() to be non-null.
        if(type == 2 || type == 4 ){
            mRecommendViewMode.getRecommend(mCityCode!!.toString(),currentType.toString(),mAddItem.getNearAndFar(),mAddItem.getPoiIds())
        }else{
            mRecommendViewMode.getNear(mAddItem.getCurrentPoi()!!.latitude,mAddItem.getCurrentPoi()!!.longitude, mAddItem.getPoiIds(),currentType.toString())
        }
    }



    /**
     * 设置选中城市
     */

    private  fun setCitySelect(index:Int) {
        // When index is in range, exactly one bean keeps isSelect true. An index out of range
        // leaves none selected.
        for (i in 0 until mAllCityBeans.size) {
            mAllCityBeans[i].isSelect = index == i
        }
    }


    override fun initListener() {
        // Every load-more callback is answered with loadMoreEnd at once, so the list holds only
        // what the observers set.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
        // Each emission rebuilds the tabs, resets all filter selections and issues a new list
        // request.
        mViewModel.filterModelLiveData.observe(this, Observer { data ->
            initFilterData(data)
        })

        mRecommendViewMode.firstDataState.networkState.observe(this, Observer<NetworkState?> { state ->
            state?.let { s ->
                when(s.status) {
                    Status.RUNNING -> showLoading()
                    Status.SUCCESS -> {
                        showContent()
                    }
                    Status.FAILED -> {

                        // An errorCode of 0 counts as an empty result rather than an error. The
                        // empty view is shown and no toast appears.
                        if(s.errorCode != null && s.errorCode == 0) {
                            showEmpty()
                        }else {
                            showRetry(s.errorMessage ?: "")
                            ToastUtils.showToast(s.errorMessage ?: "")
                        }

                    }
                }
            }
        })
        mRecommendViewMode.dataState.networkState.observe(this, Observer<NetworkState?> { state ->
            state?.let { s ->
                when (s.status) {
                    Status.RUNNING -> showLoading()
                    Status.SUCCESS ->
                        showContent()
                    Status.FAILED -> {
                        // For errorCode 0 the filtered query counts as empty. The header view is
                        // added and the list falls back to the last unfiltered data from
                        // firstDataState.
                        if (s.errorCode != null && s.errorCode == 0) {
                            showContent()
                            // Any exception from addHeaderView is ignored, so the fallback list
                            // below is still set.
                            try {
                                mAdapter.addHeaderView(headerView)
                            } catch (e: Exception) {

                            }

                            mAdapter.setNewInstance(mRecommendViewMode.firstDataState.data.value?.toMutableList())
                        } else {
                            showRetry(s.errorMessage ?: "")
                            ToastUtils.showToast(s.errorMessage ?: "")
                        }
                    }
                }
            }
        })


        // Delivers unfiltered results for the current tab, requested by requestCityPOIList.
        mRecommendViewMode.firstDataState.data.observe(this, Observer<List<PoiBean>> { listData ->

            val currentList = mAddItem.getCurrentDayLivePois()
            val currentListSize = listData.size
            val pre = currentList.size

            var list = listData.toMutableList()

            // For type 2, the day's live POIs go in front, each given the straight-line distance
            // from the current POI via AMapUtils.calculateLineDistance, cut to a Long. Walking
            // backwards while inserting at 0 keeps their order: live [A, B] and results [X] become
            // [A, B, X].
            if (currentType == 2) {
                for (i in pre - 1 downTo 0) {
                    val e = currentList[i]
                    e.distanceKm =
                        (AMapUtils.calculateLineDistance(LatLng(mAddItem.getCurrentPoi()!!.latitude,mAddItem.getCurrentPoi()!!.longitude), LatLng(e.latitude, e.longitude)).toLong())

                    list.add(0, e)
                }
            }

            // noDataView shows only when the final list is empty. Otherwise it is INVISIBLE, so it
            // keeps its space in the layout.
            if (list.size == 0) {
                noDataView.setVisibility(View.VISIBLE)
            } else {
                noDataView.setVisibility(View.INVISIBLE)
            }
            mAdapter.setNewInstance(list)
        })

        // Delivers filtered results requested by refreshPOIData. The header belongs only to the
        // errorCode 0 fallback, so it is removed first.
        mRecommendViewMode.dataState.data.observe(this, Observer<List<PoiBean>> { listData ->
            var data = listData.toMutableList()
            mAdapter.removeHeaderView(headerView)
            // Same order-keeping insertion as the unfiltered observer. Here it is limited to live
            // POIs whose pmsCityCode equals mCityCode, and it uses the livePoi snapshot.
            for (i in livePoi.size - 1 downTo 0) {
                if (livePoi[i].pmsCityCode == mCityCode && currentType == 2) {
                    data.add(0,livePoi[i])
                }
            }
            if (data.size == 0) {
                noDataView.visibility = View.VISIBLE
            } else {
                noDataView.visibility = View.INVISIBLE
            }
            mAdapter.setNewInstance(data)

        })

        // Only taps on the add button count. The logged event id depends on clickType.
        mAdapter.setOnItemChildClickListener{ adapter,view,  position ->
            if (view.id == R.id.tv_add_poi) {
                if (mActivity.clickType == 1) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1022001301))
                } else {
                    BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001301))
                }



                val data = adapter.getItem(position) as PoiBean
                // The POI id is recorded in the shared TripEditUtils.addItemPoiIds unless the POI
                // is already a live POI of the day with a poiType other than 2. onDestroy clears
                // that set.
                if (livePoi.contains(data) && data.poiType != 2) {
                    ;
                } else {
                    TripEditUtils.addItemPoiIds.add(data.poiId)
                }
                // Adapter positions from the click exclude the header, so one is added when a
                // header exists. For example, item 0 is notified at position 1.
                mAdapter.setLoadingId(position, data.poiId)
                mAdapter.notifyItemChanged(position + if (mAdapter.hasHeaderLayout()) 1 else 0)
                // Hands the POI to the trip item under this activity's key. With clickType 2 the
                // screen closes right afterwards.
                mAddItem.finishAddItem(data,mActivity.currentMills)
                if (mActivity.clickType ==2) {
                    mActivity.finish()
                }
            }
        }

        mAdapter.setOnItemClickListener(RecommendPoiItemClickListener(this))
    }

    /**
     * Wires the three dropdown headers and the filter panel. Both background views only close
     * whatever is open.
     */
    private fun initViewListener() {
        initSortListener()

        initCategoryListener()

        initAreaListener()

        initFilterListener()

        nonFilterLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                resetState(ClickState.CLICK0)
            }
        })

        nonFilterListLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                resetState(ClickState.CLICK0)
            }
        })
    }

    private fun initFilterListener() {
        // Confirming the panel sends a request with flg 1, which also logs the chosen filters, and
        // then closes the panel.
        tvFilterEnter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                refreshPOIData(1)
                resetState(ClickState.CLICK0)
            }
        })

        // Reset clears chip states, price text and the default id only. Nothing is requested until
        // the confirm button is tapped.
        tvFilterReset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                for (e in priceData) {
                    e.state = false
                }

                for (e in levelData) {
                    e.state = false
                }

                for (e in tagData) {
                    e.state = false
                }

                for (e in themeData) {
                    e.state = false
                }

                for (e in defaultData) {
                    e.state = false
                }

                for (e in levelData) {
                    e.state = false
                }

                filterPriceAdapter.notifyDataSetChanged()
                filterLevelAdapter.notifyDataSetChanged()
                filterTagAdapter.notifyDataSetChanged()
                filterThemeAdapter.notifyDataSetChanged()
                filterDefaultAdapter.notifyDataSetChanged()

                minPrice = ""
                maxPrice = ""

                etMaxPrice.setText("")
                etMinPrice.setText("")
                currentDefaultId = ""
            }
        })

        tvPoiFilter4.setOnClickListener(RecommendPoiFilterClickListener(this))


        etMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clearing the field stores the empty value but leaves any chip choices as they were.
            override fun afterTextChanged(s: Editable?) {
                maxPrice = s.toString()
                if (maxPrice.length == 0) {
                    return
                }

                // 手动输入价格时取消价格区间的选中
                for (i in priceData.indices) {
                    priceData[i].state= false
                }
                filterPriceAdapter.notifyDataSetChanged()
            }
        })
        etMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Mirrors the max-price watcher: non-empty text deselects every price chip, while
            // empty text only stores the value.
            override fun afterTextChanged(s: Editable?) {
                minPrice = s.toString()
                if (minPrice.length == 0) {
                    return
                }
                for (i in priceData.indices) {
                    priceData[i].state = false
                }
                filterPriceAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initSortListener() {
        // Each header swaps rvFilterList to its own adapter, fills it from the current tab's list,
        // then opens. A second tap on the same header closes it through resetState.
        tvPoiFilter1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                rvFilterList.adapter =  sortListAdapter
                sortListAdapter.setNewInstance(filterData1)
                resetState(ClickState.CLICK1)
            }
        })

        sortListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: FilterModel.SortItem = filterData1[position]
            tvPoiFilter1.text = item.name
            // A null or blank sortId stands for the default option. The header returns to the grey
            // unchecked look and an empty sort id is sent.
            if (item.sortId == null || item.sortId!!.isBlank()) {
                tvPoiFilter1.setTextColor(resources.getColor(R.color.color_5d646e))
                tvPoiFilter1.setCompoundDrawablesWithIntrinsicBounds(null,  null, resources.getDrawable( R.drawable.filter_down_up_state_uncheck), null)
                currentSortId = ""
            } else {
                tvPoiFilter1.setTextColor(resources.getColor(R.color.color_0f69f5))
                tvPoiFilter1.setCompoundDrawablesWithIntrinsicBounds(null,  null,resources.getDrawable(  R.drawable.filter_down_up_state_check), null)
                currentSortId = item.sortId.toString()
            }

            // Closes the dropdown, then queries with flg 0 so no panel event is logged. The event
            // id here depends on currentType and clickType, and other types log nothing.
            resetState(ClickState.CLICK0)
            refreshPOIData(0)
            when (currentType) {
                4 -> if (mActivity.clickType == 1) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1022001105).comprehensive(item.name))
                } else {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1011001105).comprehensive(item.name))
                }
                2 -> if (mActivity.clickType == 1) {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1022001205).comprehensive(item.name))
                } else {
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1011001205).comprehensive(item.name))
                }
                1 -> if (mActivity.clickType == 1) {
                    BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1022001201).comprehensive(item.name))
                } else {
                    BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001201).comprehensive(item.name))
                }
            }
        }
    }

    private fun initCategoryListener() {
        tvPoiFilter2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                rvFilterList.adapter = categoryListAdapter
                categoryListAdapter.setNewInstance(filterData2)
                resetState(ClickState.CLICK2)
            }
        })

        categoryListAdapter.setOnItemChildClickListener{
                adapter,view,  position ->
            val item: FilterModel.CategoryItem = filterData2[position]
            tvPoiFilter2.text = item.name
            // A null or blank code means no category. The header shows the item's name but stays
            // grey, and an empty category id is sent.
            if (item.code == null || item.code.isBlank()) {
                tvPoiFilter2.setTextColor(resources.getColor(R.color.color_5d646e))
                tvPoiFilter2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    resources.getDrawable( R.drawable.filter_down_up_state_uncheck), null)
                currentCategoryId = ""
            } else {
                tvPoiFilter2.setTextColor(resources.getColor(R.color.color_0f69f5))
                tvPoiFilter2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    resources.getDrawable( R.drawable.filter_down_up_state_check), null)
                currentCategoryId = item.code.toString()
            }

            // Same close, query and log sequence as for sort, using the category event ids.
            resetState(ClickState.CLICK0)
            refreshPOIData(0)
            when (currentType) {
                4 -> {
                    if (mActivity.clickType == 1) {
                        BiUtils.saveBi(mContext,
                            BiUtils.getBiBean(
                                mContext,
                                1022001106
                            ).categoryName(item.name)
                        )
                    }else {
                        BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001106).categoryName( item.name))
                    }


                }

                2 -> {
                    if (mActivity.clickType == 1) {
                        BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1022001206).categoryName(item.name))
                    } else {
                        BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001206).categoryName(item.name))
                    }

                }
                1 -> {
                    if (mActivity.clickType == 1) {
                        BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1022001202).categoryName(item.name))
                    } else {
                        BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1011001202).categoryName(item.name))
                    }
                }
            }
        }
    }

    private fun initAreaListener() {
        tvPoiFilter3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                rvFilterList.adapter = areaListAdapter
                areaListAdapter.setNewInstance(filterData3)
                resetState(ClickState.CLICK3)
            }
        })

        areaListAdapter.setOnItemChildClickListener{ adapter, view, position ->
            val item: FilterModel.CityItem = filterData3[position]
            tvPoiFilter3.text = item.areaName
            // A null or blank code means no area. The header shows the area name but stays grey,
            // and currentAreaId becomes empty.
            if (item.code==null || item.code.isBlank()) {
                tvPoiFilter3.setTextColor(resources.getColor(R.color.color_5d646e))
                tvPoiFilter3.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    resources.getDrawable( R.drawable.filter_down_up_state_uncheck), null)
                currentAreaId = ""
            } else {
                tvPoiFilter3.setTextColor(resources.getColor(R.color.color_0f69f5))
                tvPoiFilter3.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    resources.getDrawable( R.drawable.filter_down_up_state_check), null)
                currentAreaId = item.code.toString()
            }

            resetState(ClickState.CLICK0)
            refreshPOIData(0)
            when (currentType) {
                4 -> if (mActivity.clickType == 1) {
                    BiUtils.saveBi(
                        mContext,
                        BiUtils.getBiBean(
                            mContext,
                            1022001107
                        ).areaName(item.areaName)
                    )
                } else {
                    BiUtils.saveBi(
                        mContext,
                        BiUtils.getBiBean(
                            mContext,
                            1011001107
                        ).areaName(item.areaName)
                    )
                }
                2 -> if (mActivity.clickType == 1) {
                    BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1022001207).areaName(item.areaName))
                } else {
                    BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001207).areaName(item.areaName))
                }
                1 -> if (mActivity.clickType == 1) {
                    BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1022001203).areaName(item.areaName))
                } else {
                    BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001203).areaName(item.areaName))
                }
            }
        }
    }

    /**
     * Gathers every selection into the parameter map for RecommendViewModel.refresh. flg 1 marks a
     * call from the panel's confirm button and adds an event log.
     */
    private fun refreshPOIData(flg: Int) {
        var price = ""

        // Typed prices win over chips. With both fields empty, the price of the last chip whose
        // state is true is used, or empty if none is. Otherwise the range is min-max with a
        // missing side sent as 0, so an empty min and max 300 give 0-300.
        if(minPrice.isEmpty() && maxPrice.isEmpty())  {
            for (i in priceData.indices) {
                val poi:FilterModel.PriceItem = priceData.get(i)
                if (poi.state!!){
                    price = poi.price
                }
            }
        }else {
            val min = if (minPrice.isEmpty()) "0" else minPrice
            val max = if (maxPrice.isEmpty()) "0" else maxPrice
            price = "$min-$max"
        }

        var tagListString = ""
        // Id lists start fresh on each call, so deselected items drop out.
        currentTagIds = ArrayList()
        for (i in tagData.indices) {
            val poi:FilterModel.TagItem = tagData.get(i)
            if (poi.state!!){
                tagListString = tagListString + "," + poi.tagName
                currentTagIds.add( poi.tagId)
            }
        }
        // Names are joined with a leading comma that is then removed. For example, A and B give
        // ,A,B and then A,B.
        tagListString = tagListString.replaceFirst(",", "")

        var levelListString = ""
        currentLevelIds = ArrayList()
        for (i in levelData.indices) {
            val poi:FilterModel.LevelItem = levelData.get(i)
            if (poi.state!!){
                levelListString = levelListString + "," + poi.levelName
                currentLevelIds.add(poi.levelId.toString())
            }
        }
        levelListString = levelListString.replaceFirst(",", "")

        var themeListString = ""
        currentThemeIds = ArrayList()
        for (i in themeData.indices) {
            val poi:FilterModel.ThemeItem = themeData.get(i)
            // Themes without a code are neither sent nor logged.
            if (poi.state && poi.code != null){
                themeListString = themeListString + "," + poi.name
                currentThemeIds.add(poi.code)
            }
        }
        themeListString = themeListString.replaceFirst(",", "")

        val params = LinkedHashMap<String, Any>()
        params["categoryId"] = currentCategoryId!!
        params["cityCode"] = currentAreaId
        params["price"] = price
        params["sortId"] = currentSortId!!
        params["type"] = currentType.toString()
        params["tagList"] = currentTagIds.toArray()
        params["themeIdList"] = currentThemeIds.toArray()
        params["levelIds"] = currentLevelIds.toArray()
        params["defaultCode"] = currentDefaultId

        // Header 4 is highlighted when any panel filter is set. Sort, category and area choices do
        // not affect it.
        if (currentTagIds.isEmpty() && currentThemeIds.isEmpty() && currentLevelIds.isEmpty() && price.isEmpty() && currentDefaultId.equals("")) {
            tvPoiFilter4.setTextColor(resources.getColor(R.color.color_5d646e))
            tvPoiFilter4.isActivated = false
        } else {
            tvPoiFilter4.setTextColor(resources.getColor(R.color.color_0f69f5))
            tvPoiFilter4.isActivated = true
        }

        mRecommendViewMode.refresh(params)


        // Logs only for flg 1 with currentType 2 or 4. Type 2 logs the price plus level names, and
        // type 4 logs theme plus tag names.
        if (flg == 1)
            when (currentType) {
                2 -> {
                    if (mActivity.clickType == 1) {
                        BiUtils.saveBi(mContext,
                            BiUtils.getBiBean(mContext,1022001208).screen(price + (if (!TextUtils.isEmpty(levelListString)) levelListString else "")))
                    } else {
                        BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001108).screen(price + (if (!TextUtils.isEmpty(levelListString)) levelListString else "")))
                    }
                }
                4 -> {
                    if (mActivity.clickType == 1) {
                        BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1022001108)
                            .screen(themeListString + (if (!TextUtils.isEmpty(tagListString)) tagListString else ""))
                        )
                    } else {
                        BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001108).screen(themeListString + (if (!TextUtils.isEmpty(tagListString)) tagListString else "")))
                    }
                }
            }
    }


    /**
     * Called with CLICK0 while nothing is open, it returns without touching the views. On a repeat
     * tap of an open header, the nested CLICK0 call runs the full path, because currentState still
     * holds the open header at that point.
     */
    internal fun resetState(index: ClickState) {
        // 再次点击已展开的筛选项时收起
        if (index === currentState) {
            if (currentState !== ClickState.CLICK0) {
                resetState(ClickState.CLICK0)
            }

            return
        }

        // Only headers 1 to 3 get their activated state here. Header 4's state comes from
        // refreshPOIData and initFilterState.
        tvPoiFilter1.isActivated = index === ClickState.CLICK1
        tvPoiFilter2.isActivated =  index === ClickState.CLICK2
        tvPoiFilter3.isActivated =  index === ClickState.CLICK3

        layoutFilterList.visibility = if (index === ClickState.CLICK1 || index === ClickState.CLICK2 ||
            index === ClickState.CLICK3 )
            View.VISIBLE else View.GONE

        layoutFilter.visibility = if( index === ClickState.CLICK4) View.VISIBLE else View.GONE

        currentState = index
    }

    /**
     * 初始化筛选头
     *
     * @param filters
     */
    private fun initFilterData(filters: List<FilterModel>) {
        // An empty list leaves the existing tabs and selections untouched.
        if (filters.isEmpty()) {
            return;
        }
        // Old tabs and listeners are removed so that repeated emissions do not stack listeners.
        tlPoiFilterType.removeAllTabs()
        tlPoiFilterType.clearOnTabSelectedListeners()


        for (i in filters.indices) {
            var tab = tlPoiFilterType.newTab()
            tab.text = filters.get(i).name
            // For example, a model of type 2 at index 1 gets the tag 2$1.
            tab.tag = filters.get(i).type.toString() + "$" + i
            tlPoiFilterType.addTab(tab)
        }

        tlPoiFilterType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any open dropdown is closed. The selected tab's filter lists then replace the
                // current ones, the list reloads for the new type, and the fallback header is
                // dropped.
                resetState(ClickState.CLICK0)

                if (tab.tag!=null) {
                    // tag 格式为 "type$index"
                    val split = tab.tag.toString().split("$")
                    if (split.size == 2) {
                        var i1 = split[1]

                        currentType = split[0].toInt()
                        resetFilterListData(filters[i1.toInt()])
                        requestCityPOIList()
                        mAdapter.removeHeaderView(headerView)
                    }
                }


                // The event id depends on the new currentType and on clickType. Other types log
                // nothing.
                when (currentType) {
                    4 ->
                        if (mActivity.clickType == 1) {
                            BiUtils.saveBi(mContext,
                                BiUtils.getBiBean(mContext,
                                    1022001104))
                        } else {
                            BiUtils.saveBi(mContext,
                                BiUtils.getBiBean(mContext,
                                    1011001109))
                        }

                    2 -> if (mActivity.clickType == 1) {
                        BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1022001204))
                    } else {
                        BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001204))
                    }

                    1 ->

                        if (mActivity.clickType == 1) {
                            BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1022001109))
                        } else {
                            BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1011001104))
                        }

                }
            }



            override fun onTabUnselected(tab: TabLayout.Tab) {


            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


        // The listener is attached after the tabs are added, so the first tab is set up here
        // directly: its type, its filter lists and the first request.
        currentType = filters[0].type

        var tab = tlPoiFilterType.getTabAt(0)

        resetFilterListData(filters[0])

        if(tab!=null ){
            tab.select()
        }

        requestCityPOIList()

    }

    /**
     * Relabels header 2 and the hint from the model's name. Names not listed keep the previous
     * texts.
     */
    private fun resetFilterListData(mFilterModel: FilterModel) {
        when (mFilterModel.name) {
            "景点" -> {
                tvPoiFilter2.text = "全部景点"
                tvHint.text = "为您推荐沿途景点及城市热门景点"
            }
            "酒店" -> {
                tvPoiFilter2.text = "全部酒店"
                tvHint.text = "为您推荐周边酒店及城市品质酒店"
            }
            "住宿" -> {
                tvPoiFilter2.text = "全部酒店"
                tvHint.text = "为您推荐周边酒店及城市品质酒店"
            }
            "美食" -> {
                tvPoiFilter2.text = "全部餐馆"
                tvHint.text = "为您推荐周边美食及城市人气餐馆"
            }
            "好玩的" -> {
                tvPoiFilter2.text = "全部景点"
                tvHint.text = "为您推荐沿途景点及城市热门景点"
            }
            "好吃的" -> {
                tvPoiFilter2.text = "全部餐馆"
                tvHint.text = "为您推荐周边美食及城市人气餐馆"
            }
            else -> {}
        }

        //排序
        filterData1 = mFilterModel.sortList!! as ArrayList<FilterModel.SortItem>
        // The model's own lists are used as they are, cast rather than copied. Clearing state
        // below therefore changes the items inside the FilterModel that was passed in.
        filterData2 = mFilterModel.categoryList!! as ArrayList<FilterModel.CategoryItem>

        filterData3 = mFilterModel.cityList!! as ArrayList<FilterModel.CityItem>

        for (poi in filterData1) {
            poi.state = false
        }

        for (poi in filterData2) {
            poi.state = false
        }

        for (poi in filterData3) {
            poi.state = false
        }

        // Restores header texts and clears every selection id before the panel lists are replaced.
        initFilterState()

        // A null or empty list is swapped for a fresh empty one, so the loops here and in
        // refreshPOIData can iterate it.
        priceData = if (mFilterModel.priceList == null || mFilterModel.priceList.isEmpty()) {
            ArrayList()
        } else {
            mFilterModel.priceList

        }

        for(poi in priceData ) {
            poi.state =false
        }
        levelData = if (mFilterModel.levelList == null || mFilterModel.levelList.isEmpty()) {
            ArrayList()
        } else {
            mFilterModel.levelList
        }
        for(poi in  levelData){
            poi.state = false
        }

        tagData = if (mFilterModel.tagList == null || mFilterModel.tagList.isEmpty()) {
            ArrayList()
        } else {
            mFilterModel.tagList
        }
        for(poi in  tagData){
            poi.state = false
        }

        themeData = if (mFilterModel.themeList == null || mFilterModel.themeList.isEmpty()) {
            ArrayList()
        } else {
            mFilterModel.themeList
        }
        for(poi in  themeData){
            poi.state = false
        }

        defaultData = if (mFilterModel.defaultList == null || mFilterModel.defaultList.isEmpty()) {
            ArrayList()
        } else {
            mFilterModel.defaultList
        }
        for (poi in defaultData) {
            poi.state = false
        }


        // Header 4 is hidden, keeping its space, when the theme, level, price and tag lists are
        // all empty. The default list is not part of this check.
        if((mFilterModel.themeList.isNullOrEmpty() && mFilterModel.levelList.isNullOrEmpty() && mFilterModel.priceList.isNullOrEmpty()
            && mFilterModel.tagList.isNullOrEmpty())){
            tvPoiFilter4.visibility = View.INVISIBLE
        }else{
            tvPoiFilter4.visibility = View.VISIBLE
        }

    }

    /**
     * Returns headers 1, 3 and 4 to their default look and resets their colors and icons. Header
     * 2's text is left for resetFilterListData to set.
     */
    private fun  initFilterState() {
        tvPoiFilter1.text = "综合排序"
        tvPoiFilter3.text = "全部区域"

        tvPoiFilter1.setTextColor(resources.getColor(R.color.color_5d646e))
        tvPoiFilter2.setTextColor(resources.getColor(R.color.color_5d646e))
        tvPoiFilter3.setTextColor(resources.getColor(R.color.color_5d646e))
        tvPoiFilter4.setTextColor(resources.getColor(R.color.color_5d646e))

        tvPoiFilter1.setCompoundDrawablesWithIntrinsicBounds(null, null,
            resources.getDrawable( R.drawable.filter_down_up_state_uncheck), null)

        tvPoiFilter2.setCompoundDrawablesWithIntrinsicBounds(null, null,
            resources.getDrawable( R.drawable.filter_down_up_state_uncheck), null)
        tvPoiFilter3.setCompoundDrawablesWithIntrinsicBounds(null, null,
            resources.getDrawable( R.drawable.filter_down_up_state_uncheck), null)

        tvPoiFilter4.isActivated = false

        // currentDefaultId and currentAreaId are cleared here as well.
        currentDefaultId = ""
        currentAreaId = ""
        currentCategoryId = ""
        minPrice = ""
        maxPrice = ""
        currentSortId = ""
        currentThemeIds = ArrayList()
        currentLevelIds = ArrayList()
        currentTagIds = ArrayList()
    }

    /**
     * Clears the shared TripEditUtils.addItemPoiIds, then logs the time since initView. With
     * clickType 1, one more event is logged before the duration event.
     */
    override fun onDestroy() {
        TripEditUtils.addItemPoiIds.clear()
        if(mActivity.clickType == 1){
            BiUtils.saveBi(context,BiUtils.getBiBean(context,1022001101))
            BiUtils.saveBi(mContext,BiUtils.getBiBean(mContext,1022001302).duration((System.currentTimeMillis() - duration ).toString()));
        }else {

            BiUtils.saveBi(context,BiUtils.getBiBean(context,1011001302).duration((System.currentTimeMillis() - duration ).toString()));
        }
        super.onDestroy()
    }

}
