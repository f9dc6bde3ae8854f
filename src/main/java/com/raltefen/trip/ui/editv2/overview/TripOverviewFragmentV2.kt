/*
 * Shows a summary of one trip: a day count, a count of unique sights, the total driving distance,
 * one row per day, highlighted places, and lists of ticket, rest-stop, epidemic and waiting-list
 * tips. The journey and book ids come from the fragment arguments or from refreshData. initData
 * starts a location fix, asks TripOverviewViewModel for the overview and the waiting list, and
 * hides or shows the empty layout. The LiveData result flows into updateUI, which builds the
 * styled counters and fills one adapter per section. A row click in the overview list is forwarded
 * to the host activity, and a star-item click opens the trip detail using the latest location fix.
 */
package com.raltefen.trip.ui.editv2.overview

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.raltefen.common.base.NoPresenterBaseFragment
import com.raltefen.library.utils.CollectionUtils
import com.raltefen.library.utils.GlideUtils
import com.raltefen.library.utils.ToastUtils
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.pub_mod.bean.SCodeModel
import com.raltefen.pub_mod.service.ICodeImgService
import com.raltefen.pub_mod.utils.BiUtils
import com.raltefen.trip.R
import com.raltefen.trip.bean.OverviewBean
import com.raltefen.trip.bean.TripBean
import com.raltefen.trip.databinding.FragmentTripOverviewV2Binding
import com.raltefen.trip.ui.editv2.TripEditActivityV2
import com.raltefen.trip.ui.editv2.TripEditUtils
import com.raltefen.trip.ui.editv2.listener.SimpleAddTripItem
import com.raltefen.trip.ui.editv2.openTripDetail
import com.raltefen.trip.ui.editv2.tips.TipsBottomDialog
import com.raltefen.trip.utils.TipDataUtils
import com.raltefen.trip.utils.Utils
import com.travel.app.map.model.LocationUtils
import com.travel.app.map.utils.AmapLocationUtil

class TripOverviewFragmentV2 : NoPresenterBaseFragment<FragmentTripOverviewV2Binding>() {

    /**
     * Casts the base-class context to the host activity on first use. The host must be
     * TripEditActivityV2, or the overview row click throws ClassCastException.
     */
    private val mActivity by lazy { mContext as TripEditActivityV2 }

    /**
     * Receives a waiting-list place after its add button is tapped. It stays null until
     * setCallBack is called, and taps made before that are dropped.
     */
    private var clickWaitCallBack: ((PoiBean) -> Unit)? = null
    private val mStarAdapter by lazy { TripStarAdapter() }
    private val mOverviewAdapter by lazy { TripOverviewAdapter() }
    /**
     * Built by calling the Android factory's create directly rather than through
     * ViewModelProvider.get, so this object is not kept in a ViewModelStore. The lazy delegate
     * keeps one instance per fragment object.
     */
    private val mViewModel: TripOverviewViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application).create(TripOverviewViewModel::class.java)
    }
    private val mTravelAdapter: TipsBottomDialog.TravelAdapter by lazy { TipsBottomDialog.TravelAdapter(true) }
    private val mReminderAdapter: TipsBottomDialog.ReminderAdapter by lazy { TipsBottomDialog.ReminderAdapter() }
    private val mDriveAdapter: TipsBottomDialog.DriveAdapter by lazy { TipsBottomDialog.DriveAdapter(true) }
    private val mEpidemicAdapter: TipsBottomDialog.EpidemicAdapter by lazy { TipsBottomDialog.EpidemicAdapter() }

    /**
     * Written only by the location callback in initData. Reading it before the first successful
     * fix throws, which getStartLonAndLat catches.
     */
    private lateinit var mLocation: LocationUtils;
    /**
     * Set again on every initData call, so onDestroy measures time from the latest load or
     * refresh, not from when the fragment was created.
     */
    private var duration = 0L //打开该页面的时间戳

    fun setCallBack(callback: ((PoiBean) -> Unit)) {
        this.clickWaitCallBack = callback
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_trip_overview_v2

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument becomes "". initData treats that as having no trip and shows the
        // empty layout.
        arguments?.getString(JOURNEY_ID).apply {
            this?.let {
                mJourneyId = it
            } ?: kotlin.run {
                mJourneyId = ""
            }
        }
        arguments?.getString(BOOK_ID).apply {
            this?.let {
                mBookId = it
            } ?: kotlin.run {
                mBookId = ""
            }
        }
        initAdapter()
        // Looks up the code-image service by its router path and casts it. When a result arrives,
        // the image is loaded as a circle and a click calls goWX with the current context.
        ARouter.getInstance()
            .build("/main/code_img_service")
            .navigation()
            .let { it as ICodeImgService }
            .codeImg(object : ICodeImgService.Result {
                override fun onResult(result: SCodeModel) {
                    GlideUtils.loadCircle(mBinding.helper.codeImage, result.imgUrl)
                    mBinding.helper.codeImage.setOnClickListener {
                        result.goWX(context)
                    }
                }
            })
    }

    private fun initAdapter() {
        mBinding.recyclerStar.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Opens the detail of the tapped highlight through openTripDetail. Nothing is added to
            // the trip here: the poi id list is empty and finishAddItem does nothing.
            mStarAdapter.setOnItemClickListener { adapter, view, position ->
                openTripDetail(object : SimpleAddTripItem() {
                    override fun getStartLonAndLat(): Pair<Double, Double> {
                            // The pair holds latitude first and then longitude. If mLocation has
                            // no value yet, the exception is caught and the pair is (0.0, 0.0).
                            return try {
                                Pair(
                                    mLocation.latitude,
                                    mLocation.longitude
                                )
                            } catch (e: Exception) {
                                Pair(0.0, 0.0)
                            }
                        }
                    override fun getPoiIds(): MutableList<String> {
                            return ArrayList<String>()
                        }
                    // Returns the highlight at the clicked position in the star adapter's current
                    // data.
                    override fun getCurrentPoi(): PoiBean = mStarAdapter?.data?.get(position) as PoiBean

                    override fun finishAddItem(poiBean: PoiBean, currentMills: Long) {
                    }

                    override fun isTripDetail(): Boolean = true
                    override fun isTripItem(): Boolean = false
                }, 2)
            }
            adapter = mStarAdapter
        }
        mBinding.recyclerOverview.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = mOverviewAdapter
        }
        mBinding.travel.recyclerTravel.apply {
            layoutManager = LinearLayoutManager(this@TripOverviewFragmentV2.context)
            adapter = mTravelAdapter
            // Only the add button reacts. The item is read and passed to the callback before
            // removeAt, because removing it first would shift the positions. The whole travel card
            // is hidden once the last item is gone.
            mTravelAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view?.id == R.id.add_tv) {
                    clickWaitCallBack?.invoke(mTravelAdapter.getItem(position))
                    mTravelAdapter.removeAt(position)
                    ToastUtils.showToast("添加成功")
                    if (mTravelAdapter.getItemCount() == 0) {
                        mBinding.travel.root.visibility = View.GONE
                    }
                }
            }
        }
        mBinding.reminder.recyclerReminder.apply {
            layoutManager = LinearLayoutManager(this@TripOverviewFragmentV2.context)
            adapter = mReminderAdapter
        }
        mBinding.drive.recyclerDrive.apply {
            layoutManager = LinearLayoutManager(this@TripOverviewFragmentV2.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mDriveAdapter
        }
        mBinding.epidemic.recyclerEpidemic.apply {
            layoutManager = LinearLayoutManager(this@TripOverviewFragmentV2.context)
            adapter = mEpidemicAdapter
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData(bean: TripBean) {
        // Both ids change only when the bean carries a journey id. Otherwise the data is reloaded
        // for the ids already held.
        if (bean.journeyId != null) {
            this.mJourneyId = bean.journeyId
            this.mBookId = bean.bookId
        }
        initData()
    }

    /**
     * Each call creates and starts a new location helper and sends both requests. It also
     * registers further observers on the same LiveData with this fragment as owner.
     */
    override fun initData() {
        duration = System.currentTimeMillis()
        val locationUtil = AmapLocationUtil(mContext)
        locationUtil.initLocation()
        locationUtil.startLocation()
        locationUtil.setOnCallBackListener(object : AmapLocationUtil.onCallBackListener {
            override fun onCallBack(utils: LocationUtils?) {
                // A failed fix reports null; mLocation keeps its last fix.
                if (utils != null) mLocation = utils
            }
        })
        // If either id is empty, the empty layout is shown and the tips are hidden, but the
        // requests below are still sent with the empty values.
        if (mJourneyId == "" || mBookId == "") {
            mBinding.apply {
                emptyClay.visibility = View.VISIBLE
                tips.visibility = View.GONE
                tipsLl.visibility = View.GONE
            }
        } else {
            mBinding.apply {
                emptyClay.visibility = View.GONE
                tips.visibility = View.VISIBLE
                tipsLl.visibility = View.VISIBLE
            }
        }
        mViewModel.getOverviewData(mJourneyId, mBookId)
        mViewModel.dataState.data.observe(this, Observer { bean ->
            updateUI(bean)
        })
        mViewModel.dataState.networkState.observe(this, Observer { networkState ->

        })
        // An empty waiting list hides only the advice block. A non-empty list replaces the travel
        // adapter's data with a mutable copy.
        mViewModel.requestWaitList(mJourneyId) {
            if (it.isEmpty()) {
                mBinding.travel.clTravelAdvice.visibility = View.GONE
            } else {
                mBinding.travel.clTravelAdvice.visibility = View.VISIBLE
                mTravelAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun onDestroy() {
        // Reports the elapsed milliseconds since the last initData call, as a string, before the
        // base class tears down.
        BiUtils.saveBi(
            context,
            BiUtils.getBiBean(
                context,
                1015002101
            ).duration((System.currentTimeMillis() - duration).toString())
        )
        super.onDestroy()
    }

    override fun initListener() {
        // The row position is passed as a day index. This works because updateUI adds one row per
        // journey day, in day order.
        mOverviewAdapter.setOnItemClickListener { adapter, view, position ->
            mActivity.showDayInfo(position)
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015002102))
        }
    }

    private fun updateUI(overview: OverviewBean) {
        // Becomes true only when at least one day has at least one poi. If the journey data is
        // missing or every day is empty, the empty layout is shown after this block.
        var flag = false
        if (overview.insertUpdateJourneyVo != null) {
            overview.insertUpdateJourneyVo?.let { insertUpdateJourneyVo ->
                val spannableString =
                    SpannableString("${insertUpdateJourneyVo.journeyDays.size} 天\n行程天数")

                // The suffix " 天\n行程天数" is seven characters long, so length − 6 ends just after
                // the space that follows the number. For 12 days the text "12 天\n行程天数" has length
                // 9. The range 0..3 ("12 ") gets the size, color and bold, and 3..4 ("天") gets
                // only color and bold.
                spannableString.setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    spannableString.length - 6,
                    0
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_212832
                        )
                    ),
                    0,
                    spannableString.length - 6,
                    0
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannableString.length - 6,
                    0
                )

                //带单位的
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_212832
                        )
                    ),
                    spannableString.length - 6,
                    spannableString.length - 5,
                    0
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannableString.length - 6,
                    spannableString.length - 5,
                    0
                )
                mBinding.tvJourneyDay.setText(spannableString)


                // Collects the unique ids of type-4 pois across all days, skipping the first poi
                // of each day. totalDistance, by contrast, adds the distanceKm of every poi, first
                // ones included.
                val poiIds = mutableListOf<Any?>()
                var totalDistance = 0L
                val poiNames = mutableListOf<PoiInfoBean>()
                insertUpdateJourneyVo.journeyDays.forEach { day ->
                    val poiInfoBean = PoiInfoBean().apply {
                        // The triple from getDayPoiInfo gives, in order, the place-name text, the
                        // city text and the distance, which is truncated to Long.
                        val dayPoiInfo = TripEditUtils.getDayPoiInfo(day.pois)
                        cityStr = dayPoiInfo.second
                        poiNameStr = dayPoiInfo.first
                        distanceKm = dayPoiInfo.third.toLong()
                        // The same overview start time is copied into every day's row, but only
                        // when it is non-empty and not "0". Otherwise time keeps the bean's
                        // default.
                        if (!TextUtils.isEmpty(overview.startTime)) {
                            if ("0" != overview.startTime) {
                                time = overview.startTime
                            }
                        }
                        day.pois.forEachIndexed { position, poi ->
                            // 首个点不计入游玩景点
                            if (position != 0) {
                                // contains on a list makes the de-duplication quadratic in the
                                // number of pois. For example, if day 1 is [A, B(type 4, id x), C]
                                // and day 2 is [D, E(type 4, id x)], poiIds holds only x, so the
                                // sight count is 1.
                                if (poi.poiType == 4 && !poiIds.contains(poi.poiId)) {
                                    poiIds.add(poi.poiId)
                                }
                            }
                            totalDistance += poi.distanceKm
                            flag = true
                        }
                    }

                    poiNames.add(poiInfoBean)
                }
                // Replaces the overview rows with one bean per journey day. A day with no pois
                // still gets a row.
                mOverviewAdapter.setNewInstance(poiNames)


                // Uses the same seven-character suffix layout as the day counter, so the same
                // offsets split the number and the unit.
                val spannableString2 =
                    SpannableString("${poiIds.size} 个\n游玩景点")

                spannableString2.setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    spannableString2.length - 6,
                    0
                )
                spannableString2.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_212832
                        )
                    ),
                    0,
                    spannableString2.length - 6,
                    0
                )
                spannableString2.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannableString2.length - 6,
                    0
                )

                //带单位的
                spannableString2.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_212832
                        )
                    ),
                    spannableString2.length - 6,
                    spannableString2.length - 5,
                    0
                )
                spannableString2.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannableString2.length - 6,
                    spannableString2.length - 5,
                    0
                )

                mBinding.tvJourneyPoi.text = spannableString2




                // The suffix "\n驾驶里程" has five characters. length − 7 therefore marks the last two
                // characters of the formatted distance: those get color and bold, and everything
                // before them gets the size too. getKm1 must return at least two characters, or
                // the negative offset makes setSpan throw.
                val spannableString3 = SpannableString("${Utils.getKm1(totalDistance)}\n驾驶里程");

                spannableString3.setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    spannableString3.length - 7,
                    0
                );
                spannableString3.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_212832
                        )
                    ),
                    0,
                    spannableString3.length - 7,
                    0
                );
                spannableString3.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannableString3.length - 7,
                    0
                );

                //带单位的
                spannableString3.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_212832
                        )
                    ),
                    spannableString3.length - 7,
                    spannableString3.length - 5,
                    0
                );
                spannableString3.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannableString3.length - 7,
                    spannableString3.length - 5,
                    0
                );
                mBinding.tvJourneyDriver.setText(spannableString3)


            }

        }
        // Runs even when insertUpdateJourneyVo is null, in which case flag is still false and the
        // empty layout is shown.
        if (!flag) {
            mBinding.emptyClay.visibility = View.VISIBLE
        } else {
            mBinding.emptyClay.visibility = View.GONE
        }
        // An empty highlights list hides both the title and the list. Otherwise the adapter gets a
        // mutable copy.
        if (overview.highlightsPoiList.isEmpty()) {
            mBinding.tvTripStarTitle.visibility = View.GONE
            mBinding.recyclerStar.visibility = View.GONE
        } else {
            mBinding.tvTripStarTitle.visibility = View.VISIBLE
            mBinding.recyclerStar.visibility = View.VISIBLE

            mStarAdapter.setNewInstance(overview.highlightsPoiList.toMutableList())
        }
        // This first check controls only the inner ticket card. The next block controls the whole
        // reminder card, using the same list, and sets the adapter data again.
        if (TipDataUtils.getTicketList(overview).isEmpty()) {
            mBinding.reminder.clTicketPurchaseReminder.visibility = View.GONE
        } else {
            mBinding.reminder.clTicketPurchaseReminder.visibility = View.VISIBLE
            mReminderAdapter.setNewInstance(TipDataUtils.getTicketList(overview))
        }
        val ticketList = TipDataUtils.getTicketList(overview)
        if (CollectionUtils.isEmpty(ticketList)) {
            mBinding.reminder.root.visibility = View.GONE
        } else {
            mBinding.reminder.root.visibility = View.VISIBLE
            mReminderAdapter.setNewInstance(ticketList)
        }
        // getRestList decides whether the rest-stop section is shown. Its title and the horizontal
        // list are hidden or shown together.
        val restList = TripEditUtils.getRestList(overview)
        if (CollectionUtils.isEmpty(restList)) {
            mBinding.drive.clDrive.visibility = View.GONE
            mBinding.drive.tvRestTitle.visibility = View.GONE
        } else {
            mBinding.drive.clDrive.visibility = View.VISIBLE
            mBinding.drive.tvRestTitle.visibility = View.VISIBLE
            mDriveAdapter.setNewInstance(restList.toMutableList())
        }
        if (overview != null) {
            // When no epidemic entries pass getLevelMorH, the list is hidden and the low-level
            // text is shown in its place.
            if (TipDataUtils.getLevelMorH(overview.epidemicList).isEmpty()) {
                mBinding.epidemic.recyclerEpidemic.visibility = View.GONE
                mBinding.epidemic.lowTv.visibility = View.VISIBLE
            } else {
                mBinding.epidemic.recyclerEpidemic.visibility = View.VISIBLE
                mBinding.epidemic.lowTv.visibility = View.GONE
                mEpidemicAdapter.setNewInstance(TipDataUtils.getLevelMorH(overview.epidemicList))
            }
        }
    }

    /**
     * Both must be assigned before initData or refreshData reads them. initView sets them from the
     * arguments, using "" when a value is absent.
     */
    private lateinit var mJourneyId: String
    private lateinit var mBookId: String

    /**
     * These keys are shared by newInstance, which writes the arguments, and initView, which reads
     * them.
     */
    companion object {
        const val JOURNEY_ID = "mJourneyId"
        const val BOOK_ID = "mBookId"

        /**
         * 传递参数启动 fragment
         * @param journeyId
         * @param bookId
         * @return
         */
        fun newInstance(
            journeyId: String?,
            bookId: String?
        ): TripOverviewFragmentV2 {
            // A null id is stored as-is. initView later turns it into "", which leads to the empty
            // state.
            val args = Bundle()
            args.putString(JOURNEY_ID, journeyId)
            args.putString(BOOK_ID, bookId)
            val fg = TripOverviewFragmentV2()
            fg.arguments = args
            return fg
        }
    }
}
