/*
 * Binds the places of the currently selected day to movable rows that show an order label, a name
 * and a type icon. A row counts as the fixed start point when it is the day's first place and
 * either the trip's isStart flag is set while day 0 is selected or the selected day's own isStart
 * flag is set. That row gets MoveItemData(false), the unselected background, the start icon and
 * the label 起, and getItemDataCanMove refuses to move it. The same start test is repeated in
 * convert, getPoiDrawable and getItemDataCanMove, so it has to change in all three places at once.
 */
package com.raltefen.trip.ui.editv2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.move.MoveItemAdapter;
import com.raltefen.trip.ui.editv2.move.MoveViewHolder;
import com.raltefen.trip.ui.editv2.move.bean.MoveItemData;

/**
 * @ClassName : AEPointListAdapter
 * @describe : 行程标签列表-地点列表
 */
public class AEPointListAdapter extends MoveItemAdapter<PoiBean, MoveViewHolder> {

  public AEPointListAdapter(Context context, int layoutId) {
    super(context, layoutId);
  }
  
  @Override
  public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }

  @Override
  protected void convert(MoveViewHolder holder, PoiBean poi) {
    // The start row gets false and the unselected background; every other row gets true and the
    // selected background.
    if ((tripBean.isStart == 1 && selectedDay == 0 && getItemPosition(poi) == 0) || (tripBean.journeyDays.get(selectedDay).isStart == 1 && getItemPosition(poi) == 0)) {
      holder.setItemData(new MoveItemData(false));
      holder.getView(R.id.main_ll).setBackgroundResource(R.drawable.shape_adj_item_unselect);
    } else {
      holder.setItemData(new MoveItemData(true));
      holder.getView(R.id.main_ll).setBackgroundResource(R.drawable.shape_adj_item_select);
    }

    String position = "";
    // When the day begins with a start point, numbering continues after it, so positions 0, 1, 2
    // show 起, 1, 2; otherwise they show 1, 2, 3.
    if ((tripBean.isStart == 1 && selectedDay == 0) || tripBean.journeyDays.get(selectedDay).isStart == 1) {
      if (getItemPosition(poi) == 0) {
        position = "起";
      } else {
        position = "" + (getItemPosition(poi));
      }
    } else {
      position = "" + (getItemPosition(poi) + 1);
    }
    // Stores the holder on its own item view under key -121, so it can be read back from the view
    // with that same key.
    holder.itemView.setTag(-121, holder);
    // Uses the short name and falls back to the full name when the short name is null or empty.
    String poiName = !TextUtils.isEmpty(poi.poiShortName) ? poi.poiShortName : poi.poiName;
    holder.setText(R.id.poi_name_tv, poiName);
    holder.setText(R.id.position_tv, position);
    holder.setImageDrawable(R.id.poi_iv, getPoiDrawable(poi));
    holder.itemView.setVisibility(View.VISIBLE);
  }

  private Drawable getPoiDrawable(PoiBean poiBean) {
    // Starts with the generic location icon for unmatched types. The start test is checked before
    // poiType, then types 1, 2, and 4 or 6 each choose their own icon.
    Drawable drawable = mContext.getResources().getDrawable(R.drawable.vector_location);
    if ((tripBean.isStart == 1 && selectedDay == 0 && getItemPosition(poiBean) == 0)
            || (tripBean.journeyDays.get(selectedDay).isStart == 1 && getItemPosition(poiBean) == 0)) {
      drawable = mContext.getResources().getDrawable(R.mipmap.poi_start_p);
    } else if (poiBean.poiType == 1) {
      drawable = mContext.getResources().getDrawable(R.drawable.vector_eat);
    } else if (poiBean.poiType == 2) {
      drawable = mContext.getResources().getDrawable(R.drawable.vector_live);
    } else if (poiBean.poiType == 4 || poiBean.poiType == 6) {
      drawable = mContext.getResources().getDrawable(R.drawable.vector_play);
    }
    return drawable;
  }

  @Override
  public boolean getItemDataCanMove(int position) {
    if (tripBean.isStart == 1 && selectedDay == 0 && position == 0) {
      return false;
    }
    if (tripBean.journeyDays.get(selectedDay).isStart == 1 && position == 0) {
      return false;
    }
    return true;
  }
}
