/*
 * Binds each PoiBean into a row of the overview star list. Each row shows an optional must-tag
 * label, the name, a one-line summary, a flow of tag chips and a rounded picture. Rows are
 * recycled, so every optional view is set both gone and visible, never left as it was. The chip
 * flow reuses the FlowLayout's existing TextViews, creates any that are missing and trims the
 * extras, so a reused row never shows the previous item's tags.
 */
package com.raltefen.trip.ui.editv2.overview

import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltefen.common.widget.FlowLayout
import com.raltefen.library.utils.CollectionUtils
import com.raltefen.library.utils.DisplayUtil
import com.raltefen.library.utils.GlideUtils
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.trip.R

/**
 * The adapter starts with no data; items arrive later through the base adapter's data setters.
 */
class TripStarAdapter : BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.adapter_trip_overview_star, null) {

    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        if (CollectionUtils.isEmpty(item.mustTagList)) {
            holder.setGone(R.id.label_tv, true)
        } else {
            // Only the first must-tag's name is shown, even when mustTagList holds several.
            holder.setGone(R.id.label_tv, false)
            holder.setText(R.id.label_tv, item.mustTagList!![0].tagName)
        }


        holder.setText(R.id.tv_poi_name, item.poiName)


        // TextUtils.isEmpty treats null like "", so a missing summary hides tv_poi_level as well.
        if (TextUtils.isEmpty(item.poiOneWord)) {
            holder.setGone(R.id.tv_poi_level, true)
        } else {
            holder.setGone(R.id.tv_poi_level, false)
            holder.setText(R.id.tv_poi_level, item.poiOneWord)
        }

        // A null or empty tagList still goes through setFlowLayout, so the recycled row's old
        // chips are removed.
        setFlowLayout(holder.getView(R.id.fl_tag), item.tagList)

        // poiPhotos is a comma-separated string, and only its first entry is loaded. For example,
        // "a.jpg,b.jpg" loads "a.jpg". When it is null or empty, "" is loaded, which shows the
        // error image in place of a recycled holder's picture.
        val imgArr = item.poiPhotos
        if (!TextUtils.isEmpty(imgArr)) {
            val res = imgArr!!.split(",").toTypedArray()
            if (res.isNotEmpty()) {
                GlideUtils.loadCircle(holder.getView(R.id.iv_pic), res[0], 4)
            }
        } else {
            GlideUtils.loadCircle(holder.getView(R.id.iv_pic), "", 4)
        }
    }


    /**
     * Tag的显示
     */
    private fun setFlowLayout(llTag: FlowLayout, tagList: List<PoiBean.TagListBean>?) {
        // Child i is relabelled if it exists and built otherwise; for example, with 2 existing
        // chips and 3 tags, chips 0 and 1 get new text and one chip is added.
        if (tagList != null && tagList.isNotEmpty()) {

            for (i in tagList.indices) {
                var textView: AppCompatTextView
                // The cast holds for the views this method adds to the layout.
                if (i < llTag.childCount) {
                    textView = llTag.getChildAt(i) as AppCompatTextView
                } else {
                    // A new chip gets its whole style once here; a reused chip keeps that style,
                    // so only its text changes below.
                    textView = AppCompatTextView(context)
                    val textLayoutParam = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    textLayoutParam.rightMargin = DisplayUtil.dip2px(4f)
                    textLayoutParam.topMargin = DisplayUtil.dip2px(4f)
                    textView.layoutParams = textLayoutParam
                    textView.gravity = Gravity.CENTER
                    textView.textSize = 10f
                    textView.setPadding(
                        DisplayUtil.dip2px(4f),
                        DisplayUtil.dip2px(1f),
                        DisplayUtil.dip2px(4f),
                        DisplayUtil.dip2px(1f)
                    )
                    textView.setBackgroundResource(R.drawable.tag_bg_shape_v3)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    llTag.addView(textView)
                }
                textView.text = tagList[i].tagName
            }
        }
        // Drop tag views left over from a recycled holder
        val tagCount = tagList?.size ?: 0
        // With 4 chips and 1 tag this calls removeViews(1, 3) and leaves one chip; a null list
        // gives a count of 0 and clears every chip.
        if (llTag.childCount > tagCount) {
            llTag.removeViews(tagCount, llTag.childCount - tagCount)
        }
    }

}
