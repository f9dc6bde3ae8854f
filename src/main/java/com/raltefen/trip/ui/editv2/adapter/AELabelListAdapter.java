/*
 * Binds each journey day to a row that shows a date label and the chain of city names its places
 * pass through, and keeps track of which day row is selected. When the trip has a start time, a
 * row's label is that start date offset by the row's position; otherwise it is a day number. A row
 * is highlighted when it matches the inherited temporary selection or, failing that, the stored
 * selection. setSelected redraws every row, and getSelected clamps the stored index into the data
 * range before returning it.
 */
package com.raltefen.trip.ui.editv2.adapter;

import android.content.Context;

import com.raltefen.library.utils.DateFormatUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.JourneyDaysBean;
import com.raltefen.trip.ui.editv2.move.MoveItemAdapter;
import com.raltefen.trip.ui.editv2.move.MoveViewHolder;

import java.util.List;

/**
 * @ClassName : AELabelListAdapter
 * @describe : 行程标签列表
 */
public class AELabelListAdapter extends MoveItemAdapter<JourneyDaysBean, MoveViewHolder> {
  /**
   * Index of the selected day row; it starts at the first day and getSelected may correct it.
   */
  private int selectedPosition = 0;

  public AELabelListAdapter(Context context, int layoutId) {
    super(context, layoutId);
    addChildClickViewIds(R.id.delete_iv);
  }

  @Override
  public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  public void setSelected(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }

  @Override
  protected void convert(MoveViewHolder holder, JourneyDaysBean item) {
    // Stays empty when tripBean is null, so the day label is cleared.
    String day = "";
    if (tripBean != null) {
      if (tripBean.journeyStartTime > 0) {
        // Offsets the trip start date by the row position, so the third row shows the start date
        // plus two days.
        day = DateFormatUtils.getTimeOffset(DateFormatUtils.md, tripBean.journeyStartTime, getItemPosition(item));
      } else {
        // Counts from one, so position 0 shows 第1天.
        day = String.format("第%s天", getItemPosition(item) + 1);
      }
    }
    holder.setText(R.id.day_tv, day);
    holder.setText(R.id.city_name_tv, getCity(item.pois));
    // A temporary selection other than -1 takes priority over the stored selection for the
    // highlight.
    if (temporarySelectedPosition != -1 && temporarySelectedPosition == getItemPosition(item)) {
      holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f8f8));
    } else {
      if (selectedPosition == getItemPosition(item)) {
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f8f8));
      } else {
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
      }
    }
  }


  /**
   * Joins city names with "-" and skips only repeats that are next to each other, so cities A, A,
   * B, A give "-A-B-A" and then "A-B-A" once the leading dash is removed; an empty list gives an
   * empty string.
   */
  private String getCity(List<PoiBean> pois) {
    String cities = "";
    for (PoiBean item : pois) {
      if (!cities.endsWith(item.pmsCityFullName)) {
        cities = cities + "-" + item.pmsCityFullName;
      }
    }
    return cities.replaceFirst("-", "");
  }

  /**
   * Clamps the index and stores it before returning: with two items, a selection of 5 becomes 1,
   * and -1 becomes 0. With no data, the index is set to -1 and -1 is returned.
   */
  public int getSelected() {
    if (selectedPosition >= getData().size()) {
      selectedPosition = getData().size() - 1;
      return getData().size() - 1;
    }
    if (selectedPosition == -1) selectedPosition = 0;
    return selectedPosition;
  }

  @Override
  public boolean isChangeBg() {
    return true;
  }
}
