/*
 * Shows a bottom-sheet picker where the user sets a planned stay length as whole hours from 0 to
 * 23 plus an optional half hour, and reports the choice as a string. The caller gets an instance
 * from Builder.with, may call fillData to preselect a duration and labels, then show. The two
 * wheel listeners and fillData keep mHourPosition and mMinutePosition in step with the wheels, and
 * updateTimeText redraws the summary from those two indices. Confirming turns the same indices
 * into a string such as "2.5" for OnSelectTimeListener and closes the dialog.
 */
package com.raltefen.trip.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.raltefen.common.base.ClickListener
import com.raltefen.common.dialog.CommonDialog
import com.raltefen.library.utils.BtnClickUtils
import com.raltefen.library.utils.TypefaceUtils
import com.raltefen.trip.R
import com.raltefen.trip.databinding.DialogSetStopTimeBinding

class SetStopTimeDialog private constructor(builder: Builder) : ClickListener {

    private val TAG = SetStopTimeDialog::class.java.simpleName

    private val context: Context
    private val mBinding: DialogSetStopTimeBinding
    private val commonDialog: CommonDialog
    /**
     * Filled with "0" to "23" by initDate, so a wheel index is also the hour count and can index
     * this list directly.
     */
    private val hours = arrayListOf<String>()  //小时
    /**
     * Index 0 means no extra minutes and index 1 means a half hour; updateTimeText and onClick
     * both rely on this order.
     */
    private val minute = arrayListOf("0", "30") //分

    private var mHourPosition: Int = 0
    private var mMinutePosition: Int = 0

    private var mOnSelectTimeListener: OnSelectTimeListener? = null
    private var typeface: Typeface? = null
    /**
     * Stays 0 until fillData sets it, so updateTimeText shows "无" before any fillData call.
     */
    private var poiType: Int = 0

    init {
        this.context = builder.context
        this.mBinding = builder.mBinding
        this.commonDialog = builder.commonDialog
        init()
    }

    val isShowing: Boolean
        get() {
            return commonDialog.isShowing
        }

    fun setOnSelectTimeListener(mOnSelectTimeListener: OnSelectTimeListener) {
        this.mOnSelectTimeListener = mOnSelectTimeListener
    }

    private fun init() {
        // Prefers the shared bold typeface and only builds one from the font asset when that
        // shared value is null.
        if (typeface == null) {
            typeface = TypefaceUtils.BOLD_TYPEFACE
        }
        if (typeface == null) {
            typeface = TypefaceUtils.createTypeface(context, "D-DINCondensed-Bold.ttf")
        }
        // Routes the layout's bound click handler to onClick.
        mBinding.onClick = this
        initDate()
    }

    private fun initDate() {
        for (i in 0..23) {
            hours.add(i.toString() + "")
        }
        // The adapter shows each entry with a unit, while mHourPosition keeps indexing the raw
        // hours list.
        mBinding.wheelHour.adapter = StringWheelAdapter(isHour = true, itemData = hours)
        mBinding.wheelHour.setTextSize(18F)
        mBinding.wheelHour.setCyclic(false)
        mBinding.wheelHour.setItemsVisibleCount(5)
        mBinding.wheelHour.setTextColorCenter(ContextCompat.getColor(context, R.color.color_333333))
        mBinding.wheelHour.setCurrentItem(0)
        mHourPosition = 0

        mBinding.wheelMinute.adapter = StringWheelAdapter(isHour = false, itemData = minute)
        mBinding.wheelMinute.setTextSize(18F)
        mBinding.wheelMinute.setItemsVisibleCount(5)
        mBinding.wheelMinute.setCyclic(false)
        mBinding.wheelMinute.setTextColorCenter(
            ContextCompat.getColor(
                context,
                R.color.color_333333
            )
        )
        mBinding.wheelMinute.setCurrentItem(0)
        mMinutePosition = 0

        // 添加change事件
        mBinding.wheelHour.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                mHourPosition = index
                updateTimeText()
            }
        })

        // 添加change事件
        mBinding.wheelMinute.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                mMinutePosition = index
                updateTimeText()
            }
        })
    }

    /**
     * Labels use the "游玩" wording only when poiType is 4.
     */
    fun fillData(time: Double, name: String, poiType: Int) {
        this.poiType = poiType

        mBinding.tvTimeTitle.setText(if (poiType == 4) "建议游玩时长" else "建议停留时长")
        mBinding.tvSetTimeTitle.setText(if (poiType == 4) "计划游玩时长" else "计划停留时长")
        mBinding.tvPoiName.setText(name)

        try {
            // Splits the decimal text of the duration, so 2.5 gives "2" and "5", selecting hour 2
            // and the half-hour item, while 3.0 gives "3" and "0", selecting hour 3 and no
            // minutes.
            val times = time.toString().split(".")
            if (times.get(1).toInt() > 0) {
                mBinding.wheelMinute.setCurrentItem(1)
            } else {
                mBinding.wheelMinute.setCurrentItem(0)
            }
            mBinding.wheelHour.setCurrentItem(times.get(0).toInt())
            // Reads the positions back from the wheels rather than reusing the parsed numbers.
            mHourPosition = mBinding.wheelHour.getCurrentItem()
            mMinutePosition = mBinding.wheelMinute.getCurrentItem()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        updateTimeText()
    }

    /**
     * 展示选择花费时间
     */
    private fun updateTimeText() {
        // For poiType 4 with hour index 2 and minute index 1 this shows "2小时 30分钟"; any other
        // poiType shows "无" whatever the wheels hold.
        mBinding.tvTimeValue.setText(
            if (poiType == 4) hours.get(mHourPosition) + "小时 " + (if (mMinutePosition == 1) "30分钟" else "") else "无"
        )
    }

    fun dismiss() {
        commonDialog.dismiss()
    }

    fun show() {
        commonDialog.show()
    }

    override fun onClick(view: View) {
        // A click that BtnClickUtils reports as a fast double click within 500 ms is ignored and
        // leaves the dialog open.
        if (BtnClickUtils.isFastDoubleClick(500)) {
            return
        }
        when (view.id) {
            // With hour index 1 and minute index 1 the listener receives "1.5"; with minute index
            // 0 it receives just "1".
            R.id.tv_confirm -> mOnSelectTimeListener?.onSelected(
                hours.get(mHourPosition) + (if (mMinutePosition == 1) ".5" else "")
            )
        }
        // Every accepted click closes the dialog, but only tv_confirm notifies the listener.
        dismiss()
    }

    fun interface OnSelectTimeListener {

        /**
         * @param time  小时数，半小时以 ".5" 结尾
         */
        fun onSelected(time: String)
    }

    class Builder private constructor(val context: Context) {
        val mBinding: DialogSetStopTimeBinding
        val commonDialog: CommonDialog

        init {
            // Inflates the layout without a parent and casts the result to the generated binding
            // type for dialog_set_stop_time.
            mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this.context),
                R.layout.dialog_set_stop_time,
                null,
                false
            ) as DialogSetStopTimeBinding

            // Builds a cancelable, full-width dialog anchored to the bottom with the inflated view
            // as its content.
            commonDialog = CommonDialog.Builder.with(this.context).setContentView(mBinding.root)
                .setCancelable(true).fullWidth().formBottom(true).create()
        }

        companion object {
            /**
             * Is the only way to obtain an instance, since both SetStopTimeDialog and Builder have
             * private constructors.
             */
            fun with(context: Context): SetStopTimeDialog {
                return SetStopTimeDialog(Builder(context))
            }
        }
    }

    private class StringWheelAdapter(
        val isHour: Boolean,
        var itemData: ArrayList<String>
    ) : WheelAdapter<String> {
        override fun getItemsCount(): Int {
            return itemData.size
        }

        override fun getItem(index: Int): String {
            // Appends the unit, so the hour entry "3" shows as "3 小时" and the minute entry "30" as
            // "30 分钟".
            return itemData[index] + " " + if (isHour) "小时" else "分钟"
        }

        /**
         * Compares against the raw values without the unit and returns -1 when none match.
         */
        override fun indexOf(o: String?): Int {
            itemData.forEachIndexed { index, bean ->
                if (TextUtils.equals(o, bean)) {
                    return index
                }
            }
            return -1
        }
    }


}
