/*
 * Handles taps on recommended POI rows. Each tap first logs an event whose id depends on the
 * activity's clickType, and then stops if BtnClickUtils.isFastDoubleClick(500) reports a fast
 * repeat. Otherwise it opens trip detail with a SimpleAddTripItem wrapper. The wrapper answers
 * with the tapped POI but sends the previous POI, the ids and the start point to the fragment's
 * mAddItem. When the detail screen adds the POI, the wrapper records its id, refreshes the row,
 * hooks success reporting and then hands the add on to mAddItem.
 */
package com.raltefen.trip.ui.editv2.recommend

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raltefen.library.log.LogUtils
import com.raltefen.library.utils.BtnClickUtils
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.pub_mod.utils.BiUtils
import com.raltefen.trip.ui.editv2.TripEditUtils
import com.raltefen.trip.ui.editv2.listener.IUpdateInfo
import com.raltefen.trip.ui.editv2.listener.SimpleAddTripItem
import com.raltefen.trip.ui.editv2.openTripDetail
import com.raltefen.trip.ui.editv2.state.InfoState

internal class RecommendPoiItemClickListener(
    private val fragment: RecommendPoiFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Logging comes before the double-click guard, so fast repeated taps are still logged.
        if (fragment.mActivity.clickType == 1){
            BiUtils.saveBi(fragment.mContext, BiUtils.getBiBean(fragment.mContext,1022001209))
        }else{
            BiUtils.saveBi(fragment.mContext, BiUtils.getBiBean(fragment.mContext,1011001209))
        }


        if (BtnClickUtils.isFastDoubleClick(500)) return

        openTripDetail(object : SimpleAddTripItem() {

                // The item is looked up from the captured position at each call, not copied at tap
                // time.
                override fun getCurrentPoi(): PoiBean = fragment.mAdapter.getItem(position) as PoiBean

                override fun getPoiIds(): List<String> = fragment.mAddItem.poiIds!!

                override fun finishAddItem(poiBean: PoiBean, currentMills: Long) {
                    LogUtils.e("add +++++++++ Recommend" + poiBean.poiId)
                    TripEditUtils.addItemPoiIds.add(poiBean.poiId)
                    // Adapter positions count a header row, so data index 2 under a header
                    // refreshes position 3.
                    fragment.mAdapter.notifyItemChanged(position + (if (fragment.mAdapter.hasHeaderLayout()) 1 else 0))

                    if (fragment.mAddItem is SimpleAddTripItem){
                        (fragment.mAddItem as SimpleAddTripItem?)?.setListener(object :
                            IUpdateInfo {
                            override fun success(state: InfoState) {
                                // Success goes first to this wrapper's own listener and then to
                                // the adapter's setSuccess.
                                getListener().success(state)
                                fragment.mAdapter.setSuccess(state)
                            }
                        })
                    }
                    fragment.mAddItem
                        .finishAddItem(poiBean, fragment.mActivity.currentMills)
                }

                override fun getPrePoi(): PoiBean {
                    return fragment.mAddItem.getPrePoi()
                }

                override fun isTripItem(): Boolean {
                    // This reads the shared id set filled in finishAddItem, so the POI counts as a
                    // trip item once it has been added.
                    return TripEditUtils.addItemPoiIds.contains(fragment.mAdapter.getItem(position).poiId)
                }

                override fun getStartLonAndLat(): Pair<Double, Double> = fragment.mAddItem.startLonAndLat!!

            },
            if (fragment.mActivity.clickType == 1) 4 else 2)
    }
}
