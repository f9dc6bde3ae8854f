/*
 * Fills the recommend filter panel when the filter control is clicked. It works on five groups
 * held by the fragment: tag, theme, price, level and default. A group whose list is null or empty
 * is hidden; otherwise its adapter is attached, given the fragment's list, shown, and handed a
 * fresh child-click handler. Tag, theme and level toggle items freely, while price and default
 * allow at most one selected item. All handlers change state flags on the fragment's own lists and
 * then redraw, and resetState(CLICK4) runs after the five groups are set.
 */
package com.raltefen.trip.ui.editv2.recommend

import android.view.View

import com.raltefen.pub_mod.utils.BiUtils

internal class RecommendPoiFilterClickListener(
    private val fragment: RecommendPoiFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.tagData == null || fragment.tagData.isEmpty()) {
            fragment.layoutFilterTag.visibility = View.GONE
        } else {
            // The adapter and list are set again on every open, so the panel shows the state flags
            // as they stand now.
            fragment.rvTag.adapter = fragment.filterTagAdapter
            fragment.filterTagAdapter.setNewInstance(fragment.tagData)
            // Multi-select: a tap flips only the tapped item, and the other tags keep their state.
            fragment.filterTagAdapter.setOnItemChildClickListener { adapter, view, position ->
                fragment.tagData[position].state = !fragment.tagData[position].state
                adapter.notifyDataSetChanged()
            }
            fragment.layoutFilterTag.visibility = View.VISIBLE
        }
        if (fragment.themeData == null || fragment.themeData.isEmpty()) {
            fragment.layoutFilterTheme.visibility = View.GONE
        } else {
            fragment.rvTheme.adapter =
                fragment.filterThemeAdapter
            fragment.filterThemeAdapter.setNewInstance(fragment.themeData)
            fragment.layoutFilterTheme.visibility =
                View.VISIBLE
            fragment.filterThemeAdapter.setOnItemChildClickListener { adapter, view, position ->
                fragment.themeData[position].state =
                    !fragment.themeData[position].state
                adapter.notifyDataSetChanged()
            }
        }
        if (fragment.priceData == null || fragment.priceData.isEmpty()) {
            fragment.layoutFilterPrice.visibility = View.GONE
        } else {
            fragment.rvPrice.adapter = fragment.filterPriceAdapter
            fragment.filterPriceAdapter.setNewInstance(fragment.priceData)
            fragment.layoutFilterPrice.visibility =
                View.VISIBLE
            fragment.filterPriceAdapter.setOnItemChildClickListener { adapter, view, position ->
                fragment.minPrice = ""
                fragment.maxPrice = ""
                fragment.etMinPrice.setText("")
                fragment.etMaxPrice.setText("")
                // The old state is read before the loop clears every item. With states
                // [true,false,false], tapping item 0 leaves all false, while tapping item 1 gives
                // [false,true,false].
                val currentItemState =
                    fragment.priceData[position].state
                // The event carries the tapped preset's name and is logged on every tap, including
                // a tap that deselects.
                BiUtils.saveBi(
                    fragment.mContext,
                    BiUtils.getBiBean(
                        fragment.mContext,
                        1011001208
                    )
                        .screen(
                            fragment.priceData[position]
                                .name
                        )
                )
                for (i in fragment.priceData.indices) {
                    fragment.priceData[i].state = false
                }
                fragment.priceData[position].state = !currentItemState
                adapter.notifyDataSetChanged()
            }
        }
        if (fragment.levelData == null || fragment.levelData.isEmpty()) {
            fragment.layoutFilterLevel.visibility = View.GONE
        } else {
            fragment.rvLevel.adapter = fragment.filterLevelAdapter
            fragment.filterLevelAdapter.setNewInstance(fragment.levelData)
            fragment.layoutFilterLevel.visibility =
                View.VISIBLE
            fragment.filterLevelAdapter.setOnItemChildClickListener { adapter, view, position ->
                fragment.levelData[position].state =
                    !fragment.levelData[position].state
                adapter.notifyDataSetChanged()
            }
        }
        if (fragment.defaultData == null || fragment.defaultData.isEmpty()) {
            fragment.layoutFilterDefault.visibility = View.GONE
        } else {
            fragment.rvDefault.adapter = fragment.filterDefaultAdapter
            fragment.filterDefaultAdapter.setNewInstance(fragment.defaultData)
            fragment.layoutFilterDefault.visibility =
                View.VISIBLE
            // Same single-choice rule as price, but it also records the chosen code for the
            // fragment.
            fragment.filterDefaultAdapter.setOnItemChildClickListener { adapter, view, position ->
                val currentItemState =
                    fragment.defaultData[position].state
                for (i in fragment.defaultData.indices) {
                    fragment.defaultData[i].state = false
                }
                fragment.defaultData[position].state = !currentItemState
                // A deselecting tap stores ""; otherwise the item's code is stored as text, so
                // code 3 gives "3".
                fragment.currentDefaultId =
                    if (!fragment.defaultData[position].state) "" else fragment.defaultData
                        .get(position).code.toString()
                adapter.notifyDataSetChanged()
            }
        }
        fragment.resetState(RecommendPoiFragment.ClickState.CLICK4)
    }
}
