/*
 * Builds and runs a bottom sheet of trip tips: suggested places still waiting to be added, ticket
 * purchase reminders, driving rest segments, and medium- or high-risk epidemic cities.
 * Builder.with inflates the data-binding layout, wraps its root in a cancelable full-width bottom
 * CommonDialog, and hands both to the private constructor, which wires clicks, the four lists and
 * a code image. Callers then chain fillData with an OverviewBean and a callback, then show.
 * Tapping add on a suggestion passes that PoiBean to the callback and drops it from the list. The
 * build timestamp in duration is reported on close.
 */
package com.raltefen.trip.ui.editv2.tips

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltefen.common.base.ClickListener
import com.raltefen.common.dialog.CommonDialog
import com.raltefen.library.utils.BtnClickUtils
import com.raltefen.library.utils.CollectionUtils
import com.raltefen.library.utils.GlideUtils
import com.raltefen.library.utils.ToastUtils
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.pub_mod.bean.SCodeModel
import com.raltefen.pub_mod.service.ICodeImgService
import com.raltefen.pub_mod.utils.BiUtils
import com.raltefen.trip.R
import com.raltefen.trip.bean.OverviewBean
import com.raltefen.trip.bean.RestModel
import com.raltefen.trip.databinding.DialogTipsLayoutBinding
import com.raltefen.trip.ui.editv2.TripEditUtils
import com.raltefen.trip.utils.TipDataUtils

/**
 * Both constructors are private, so instances come only from Builder.with; the builder supplies
 * the dialog, context and binding every later method uses.
 */
class TipsBottomDialog private constructor(builder: Builder) : ClickListener {

    private val commonDialog: CommonDialog
    private val context: Context
    private val mBinding: DialogTipsLayoutBinding

    /**
     * Created on first touch in initAdapter during construction; false means the overview-only
     * background in convert is never applied here.
     */
    private val mTravelAdapter by lazy { TravelAdapter(false) }

    private val mReminderAdapter by lazy { ReminderAdapter() }

    private val mDriveAdapter by lazy { DriveAdapter(false) }

    /**
     * Wall-clock millis taken in init(), so the close event measures time since construction, not
     * since show.
     */
    var duration = 0L

    private val mEpidemicAdapter by lazy { EpidemicAdapter() }


    fun isShowing(): Boolean {
        return commonDialog.isShowing
    }

    /**
     * The fields are assigned before init() runs because init and initAdapter read mBinding and
     * context.
     */
    init {
        commonDialog = builder.commonDialog
        context = builder.context
        mBinding = builder.mBinding
        init()
    }

    /**
     * This initializer runs after the init block above, so a value assigned inside init() would be
     * reset to null; it is set only in fillData, and an add tap before that removes the item
     * without notifying anyone.
     */
    private var clickWaitCallBack: ((PoiBean) -> Unit)? = null

    /**
     * Looks up the code image service by its ARouter path and casts the result to ICodeImgService,
     * so the cast fails at runtime if that path resolves to another type.
     */
    private fun init() {
        duration = System.currentTimeMillis()
        mBinding.setOnClick(this)
        initAdapter()
        (ARouter.getInstance()
            .build("/main/code_img_service")
            .navigation() as ICodeImgService)
            .codeImg(object : ICodeImgService.Result {
                override fun onResult(result: SCodeModel) {
                    // The image gets its click handler only once a result arrives; before that,
                    // tapping it does nothing.
                    GlideUtils.loadCircle(mBinding.helper.codeImage, result.imgUrl)
                    mBinding.helper.codeImage.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            result.goWX(context)
                            BiUtils.saveBi(
                                context,
                                BiUtils.getBiBean(
                                    context,
                                    1015001307
                                )
                            )
                        }
                    })
                }
            })
    }

    /**
     * Travel, reminder and epidemic lists scroll vertically; the rest segment list scrolls
     * horizontally.
     */
    private fun initAdapter() {
        mBinding.travel.recyclerTravel.layoutManager =
            LinearLayoutManager(context)
        mBinding.travel.recyclerTravel.adapter = mTravelAdapter

        mTravelAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                when (view?.id) {
                    // The item is read and passed to the callback before removeAt, since after
                    // removal index i points at the next item or past the end. The toast says
                    // "Added successfully".
                    R.id.add_tv -> {
                        clickWaitCallBack?.invoke(mTravelAdapter.getItem(i))
                        mTravelAdapter.removeAt(i)
                        ToastUtils.showToast("添加成功")
                        // Adding the last suggestion hides the whole travel card, not just its
                        // list.
                        if (mTravelAdapter.itemCount==0){
                            mBinding.travel.root.visibility = View.GONE
                        }
                    }
                }
            }

        })
        mBinding.reminder.recyclerReminder.layoutManager =
            LinearLayoutManager(context)
        mBinding.reminder.recyclerReminder.adapter = mReminderAdapter

        mBinding.drive.recyclerDrive.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.drive.recyclerDrive.adapter = mDriveAdapter

        mBinding.epidemic.recyclerEpidemic.layoutManager =
            LinearLayoutManager(context)
        mBinding.epidemic.recyclerEpidemic.adapter = mEpidemicAdapter


    }

    /**
     * Each section is shown or hidden from its own list. With a null overviewBean the epidemic and
     * travel sections are left as they were and the empty layout is shown. Returns this so show
     * can be chained.
     */
    fun fillData( overviewBean: OverviewBean?,callback: (PoiBean) -> Unit) :TipsBottomDialog{
        clickWaitCallBack = callback
        // The ticket block inside the card and the reminder card root below are both toggled from
        // the same ticket list, so they are shown or hidden together.
        if (TipDataUtils.getTicketList(overviewBean).isEmpty()){
            mBinding.reminder.clTicketPurchaseReminder.visibility = View.GONE
        }else{
            mBinding.reminder.clTicketPurchaseReminder.visibility = View.VISIBLE
            mReminderAdapter.setNewInstance(TipDataUtils.getTicketList(overviewBean))
        }
        val ticketList: List<PoiBean> = TipDataUtils.getTicketList(overviewBean)
        if (CollectionUtils.isEmpty(ticketList)) {
            mBinding.reminder.root.visibility = View.GONE
        } else {
            mBinding.reminder.root.visibility = View.VISIBLE
            mReminderAdapter.setNewInstance(ticketList.toMutableList())
        }

        // The rest title and its container are hidden or shown as a pair, so no title appears
        // without segments.
        val restList = TripEditUtils.getRestList(overviewBean)
        if (CollectionUtils.isEmpty(restList)) {
            mBinding.drive.clDrive.visibility = View.GONE
            mBinding.drive.tvRestTitle.visibility = View.GONE
        } else {
            mBinding.drive.clDrive.visibility = View.VISIBLE
            mBinding.drive.tvRestTitle.visibility = View.VISIBLE
            mDriveAdapter.setNewInstance(restList.toMutableList())
        }

        // Runs only for a non-null overview; the two sections inside keep their previous state
        // otherwise.
        overviewBean?.run {
            // When no entry passes the level filter, the list is hidden and lowTv is shown in its
            // place.
            if (TipDataUtils.getLevelMorH(overviewBean.epidemicList).isEmpty()) {
                mBinding.epidemic.recyclerEpidemic.visibility = View.GONE
                mBinding.epidemic.lowTv.visibility = View.VISIBLE
            } else {
                mBinding.epidemic.recyclerEpidemic.visibility = View.VISIBLE
                mBinding.epidemic.lowTv.visibility = View.GONE
                mEpidemicAdapter.setNewInstance(TipDataUtils.getLevelMorH(overviewBean.epidemicList))
            }

            // waitPoiList is read directly, so any non-null overview must carry a non-null list.
            if (overviewBean.waitPoiList.isEmpty()) {
                mBinding.travel.clTravelAdvice.visibility = View.GONE
            } else {
                mBinding.travel.clTravelAdvice.visibility = View.VISIBLE
                // Copied into a mutable list because add taps remove entries from the adapter's
                // data.
                mTravelAdapter.setNewInstance(overviewBean.waitPoiList.toMutableList())
            }
        }
        //初始化,显示骨架
        if (overviewBean != null) {
            mBinding.emptyCLayout.visibility = View.GONE
        } else {
            mBinding.emptyCLayout.visibility = View.VISIBLE
        }
        return this
    }

    fun dismiss() {
        commonDialog.dismiss()
    }

    fun show() {
        commonDialog.show()
    }


    fun scrollToEpidemic() {
        // Posted so layout has run first; before layout the title has no position in the window.
        // The scroll target is the title's offset inside svRoot's content, derived from window
        // positions and the current scroll.
        mBinding.epidemic.tvEpidemicTitle.post {
            val location = IntArray(2)
            mBinding.epidemic.tvEpidemicTitle.getLocationInWindow(location)
            val rootLocation = IntArray(2)
            mBinding.svRoot.getLocationInWindow(rootLocation)
            // Example: title at window y 900, svRoot at window y 200, scrollY 300 gives
            // scrollTo(0, 1000), putting the title at the top of the visible area.
            mBinding.svRoot.scrollTo(0, location[1] - rootLocation[1] + mBinding.svRoot.scrollY)
        }
    }

    /**
     * Close dismisses, then logs two analytics events; the second carries elapsed millis as text,
     * e.g. built at 10000 and closed at 25500 sends "15500".
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.close_iv -> {
                dismiss()
                BiUtils.saveBi(
                    context,
                    BiUtils.getBiBean(context, 1015001304)
                )
                BiUtils.saveBi(
                    context,
                    BiUtils.getBiBean(context, 1015001306)
                        .duration((System.currentTimeMillis() - duration).toString())
                )
            }
        }
        if (BtnClickUtils.isFastDoubleClick(500)) {
            return
        }
    }

    /**
     * Each with call inflates a new layout and creates a new dialog, so a dialog instance is never
     * shared.
     */
    class Builder private constructor(val context: Context) {

        val mBinding: DialogTipsLayoutBinding

        val commonDialog: CommonDialog

        companion object {
            /**
             * Returns the finished TipsBottomDialog rather than a Builder, so there are no setter
             * steps between with and use.
             */
            fun with(context: Context): TipsBottomDialog {
                return TipsBottomDialog(
                    Builder(
                        context
                    )
                )
            }
        }

        init {
            // Inflated without a parent so the root can be given to CommonDialog as its content
            // view.
            mBinding  = DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ), R.layout.dialog_tips_layout, null, false
            )

            // Cancelable, full width and anchored at the bottom; this.context is the builder's
            // constructor property.
            commonDialog = CommonDialog.Builder.with(this.context)
                .setContentView(mBinding.root)
                .setCancelable(true)
                .fullWidth()
                .formBottom(true)
                .create()
        }
    }

    /**
     * add_tv is registered as a child click id so taps on it reach the listener set in
     * initAdapter; isOverView true paints the name background white.
     */
    class TravelAdapter(private val isOverView: Boolean) :
        BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.trip_tip_adapter_travel) {
        init {
            addChildClickViewIds(R.id.add_tv)
        }

        override fun convert(holder: BaseViewHolder, item: PoiBean) {
            if (isOverView) {
                holder.getView<TextView>(R.id.tv_poi_name).setBackgroundColor(ContextCompat.getColor(context,R.color.white))
            }
            holder.setText(
                R.id.tv_poi_name,item.poiName
            )
        }
    }

    /**
     * Each row shows a POI name and its ticketNotice text.
     */
    class ReminderAdapter :
        BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.trip_tip_adapter_reminder) {
        override fun convert(holder: BaseViewHolder, item: PoiBean) {
            holder.setText(
                R.id.tv_poi_name,item.poiName
            )
            holder.setText(R.id.tips,item.ticketNotice)

        }
    }

    /**
     * Each row is one rest segment from startPoi to endPoi with its day label and times;
     * isOverView swaps in a different row background.
     */
    class DriveAdapter(private val isOverView: Boolean):BaseQuickAdapter<RestModel, BaseViewHolder>(R.layout.trip_tip_adapter_drive){
        override fun convert(holder: BaseViewHolder, item: RestModel) {
            if (isOverView) {
                holder.getView<ConstraintLayout>(R.id.con_lay).setBackgroundResource(R.drawable.shape_drive_item_bg)
            }
            holder.setText(
                R.id.tv_day_str,item.dayStr
            )
            holder.setText(R.id.tv_start,item.startPoi.poiName)
            holder.setText(R.id.tv_end,item.endPoi.poiName)
            holder.setText(R.id.times,item.times)

        }

    }

    /**
     *疫情
     */
    class EpidemicAdapter :
        BaseQuickAdapter<TipDataUtils.EpidemicLevelModel, BaseViewHolder>(R.layout.trip_tip_adapter_epidemic) {
        /**
         * Only the exact medium-risk string gets the medium label and background; any other level,
         * including an unexpected one, is shown as high risk.
         */
        override fun convert(holder: BaseViewHolder, item: TipDataUtils.EpidemicLevelModel) {
            if (item.level == "中风险") {
                holder.setText(
                    R.id.level_tv,
                    "行程中有中风险城市"
                )
                holder.getView<LinearLayout>(R.id.level_ll)
                    .setBackgroundDrawable(ContextCompat.getDrawable(
                    context,
                    R.drawable.level_m_bg
                ))
            } else {
                holder.setText(
                    R.id.level_tv,
                    "行程中有高风险城市"
                )
                holder.getView<LinearLayout>(R.id.level_ll)
                    .setBackgroundDrawable(ContextCompat.getDrawable(
                    context,
                    R.drawable.level_h_bg
                ))
            }
            // names is set as given, one string per row, so the row shows whatever joined city
            // text the model holds.
            holder.setText(
                R.id.city_name,
                item.names
            )

        }
    }
}
