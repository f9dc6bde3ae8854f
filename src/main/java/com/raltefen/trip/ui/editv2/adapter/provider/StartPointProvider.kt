/*
 * Renders the trip start row: the start POI name or a prompt, the planned start time, and a city
 * route string decorated with image spans. In the route string each '-' is drawn as an arrow icon.
 * Each 'h' or 'm' is drawn as a bitmap of a freshly built 疫情 label with a coloured background, and
 * that character is also made tappable. Taps on those spans and on the registered child views are
 * forwarded to the listener set through setOnChildClickListener. While no listener is set, these
 * taps are dropped.
 */
package com.raltefen.trip.ui.editv2.adapter.provider

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltefen.library.utils.DisplayUtil
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.trip.R
import com.raltefen.trip.ui.editv2.listener.OnChildClickListener
import com.raltefen.trip.ui.editv2.model.BaseTripBean
import com.raltefen.trip.ui.editv2.model.StartPointBean
import com.raltefen.trip.ui.editv2.overview.CenterImageSpan
import com.travel.app.map.BitmapUtils

class StartPointProvider : BaseItemProvider<BaseTripBean>() {
    override val layoutId: Int
        get() = R.layout.adapter_provider_start_point

    override val itemViewType: Int
        get() = BaseTripBean.TYPE_START_POINT

    /**
     * Registers the start name, edit-city and set-time views, so the adapter routes their taps to
     * onChildClick.
     */
    init {
        addChildClickViewIds(R.id.tv_start_city_name, R.id.tv_edit_city, R.id.ll_set_time)
    }

    override fun convert(helper: BaseViewHolder, item: BaseTripBean) {
        if (item is StartPointBean) {
            val poi: PoiBean? = item.poiBean
            if (poi != null) {
                helper.setText(
                    R.id.tv_start_city_name, poi.poiName
                )
            } else {
                helper.setText(
                    R.id.tv_start_city_name,
                    context.resources.getString(R.string.trip_set_start_local)
                )
            }
            // bookStartTime is split as minutes: 545 gives hour 9 and minute 5, shown as 09:05.
            // Zero or negative values show the prompt text instead.
            if (item.bookStartTime > 0) {
                val hour = item.bookStartTime / 60
                val minute = item.bookStartTime % 60
                helper.setText(
                    R.id.tv_time,
                    (if (hour < 10) "0" else "") + hour + ":" + (if (minute < 10) "0" else "") + minute
                )
            } else {
                helper.setText(
                    R.id.tv_time,
                    context.resources.getString(R.string.trip_set_start_time_v2)
                )
            }
            // The arrow is sized to 10dp square once per bind and shared by every '-' span in the
            // string. The !! assumes the resource always resolves.
            val arrowDrawable: Drawable = AppCompatResources
                .getDrawable(context, R.drawable.vector_arrow)!!
            arrowDrawable.setBounds(
                0, 0,
                DisplayUtil.dip2px(10f),
                DisplayUtil.dip2px(10f)
            )
            // A null or empty cityListStr becomes an empty SpannableString, so the loop below adds
            // no spans.
            val spanStr = SpannableString(
                if (!TextUtils.isEmpty(item.cityListStr)) item.cityListStr else ""
            )
            // One label view is built per bind and reused for every 'h' and 'm'. Its background is
            // reset just before each snapshot, so each bitmap shows the colour set for that
            // character.
            val epidemicView: AppCompatTextView = epidemicTextView
            // len tracks the index of c, so each span covers exactly the current character.
            var len = 0
            for (c in spanStr) {
                if (c == '-') {
                    spanStr.setSpan(
                        CenterImageSpan(arrowDrawable),
                        len,
                        len + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else if (c == 'h') {
                    // The background must be set before conversion, because the bitmap captures
                    // the view as it is at that moment.
                    epidemicView.setBackgroundResource(R.drawable.epidemic_bg_shape_h)
                    val epidemicBitmap: Bitmap? =
                        BitmapUtils.convertViewToBitmap(epidemicView)
                    // If no bitmap is produced, the character stays plain text and gets no click
                    // span either.
                    if (epidemicBitmap != null) {
                        spanStr.setSpan(
                            CenterImageSpan(epidemicBitmap),
                            len,
                            len + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        // This span sends null as the data argument, whereas onChildClick passes
                        // the bound bean. A listener shared by both paths must accept null.
                        spanStr.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    if (mListener != null) {
                                        mListener!!.onChildClick(
                                            helper,
                                            widget,
                                            null,
                                            helper.getAdapterPosition()
                                        )
                                    }
                                }
                            }, len, len + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                } else if (c == 'm') {
                    // Same steps as the 'h' branch, but using the m background shape.
                    epidemicView.setBackgroundResource(R.drawable.epidemic_bg_shape_m)
                    val epidemicBitmap: Bitmap? =
                        BitmapUtils.convertViewToBitmap(epidemicView)
                    if (epidemicBitmap != null) {
                        spanStr.setSpan(
                            CenterImageSpan(epidemicBitmap),
                            len,
                            len + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spanStr.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    if (mListener != null) {
                                        mListener!!.onChildClick(
                                            helper,
                                            widget,
                                            null,
                                            helper.getAdapterPosition()
                                        )
                                    }
                                }
                            }, len, len + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Advances the index for every character, including those without spans, so span
                // positions stay aligned with the string.
                len++
            }
            val startCity: AppCompatTextView = helper.getView(R.id.tv_start_city)
            startCity.text = spanStr
            // LinkMovementMethod is what lets the ClickableSpans above receive taps. Without it,
            // the epidemic marks would not respond.
            startCity.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * This is a getter rather than a stored field: each access builds a new white, centred 24sp
     * TextView with 3dp by 1dp padding. convert reads it once per bind.
     */
    private val epidemicTextView: AppCompatTextView
        /**
         * 获取疫情View
         */
        get() {
            val epidemicView = AppCompatTextView(
                context
            )
            epidemicView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            epidemicView.gravity = Gravity.CENTER

            epidemicView.textSize = 24f
            epidemicView.setPadding(
                DisplayUtil.dip2px(3f), DisplayUtil.dip2px(1f),
                DisplayUtil.dip2px(3f), DisplayUtil.dip2px(1f)
            )
            epidemicView.setTextColor(
                ContextCompat.getColor(
                    epidemicView.getContext(),
                    R.color.white
                )
            )
            epidemicView.setText("疫情")
            return epidemicView
        }

    /**
     * The single receiver for both registered child-view clicks and epidemic span clicks. It stays
     * null until setOnChildClickListener is called.
     */
    private var mListener: OnChildClickListener? = null

    /**
     * The adapter calls this for the views registered in init. It relays the tap to mListener
     * together with the bound bean and its position.
     */
    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseTripBean,
        position: Int
    ) {
        if (mListener != null) {
            mListener!!.onChildClick(helper, view, data, position)
        }
    }

    /**
     * Passing null detaches the listener, after which both child-view and span taps are ignored.
     */
    fun setOnChildClickListener(listener: OnChildClickListener?) {
        mListener = listener
    }
}
