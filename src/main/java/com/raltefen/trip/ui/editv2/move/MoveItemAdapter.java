/*
 * Base BaseQuickAdapter for the two lists ItemMoveHelper drags between; PoiBean and BaseViewHolder
 * here are type variables, not the classes of those names. It holds the selectedDay and
 * temporarySelectedPosition that ItemMoveHelper compares at a drop, and performs in-list moves.
 */
package com.raltefen.trip.ui.editv2.move;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltefen.trip.bean.TripBean;
import com.raltefen.trip.ui.editv2.move.bean.MoveItemData;

public class MoveItemAdapter<PoiBean, BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder>
        extends BaseQuickAdapter<PoiBean, BaseViewHolder> {

    protected Context mContext;
    protected MoveItemData itemData;
    protected TripBean tripBean;

    public boolean isChangeBg() {
        return false;
    }

    /**
     * -1 until changeBg sets it; each change redraws the whole list.
     */
    public int temporarySelectedPosition = -1;
    public int selectedDay = 0;

    public static final int VIEW_HOLDER_TAG = -121;

    protected MoveItemAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, PoiBean item) {

    }

    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }


    public void setTripBean(TripBean tripBean, int selectedDay) {
        this.tripBean = tripBean;
        this.selectedDay = selectedDay;
        notifyDataSetChanged();
    }

    //设置背景高亮
    public void changeBg(int selectedDay) {
        this.temporarySelectedPosition = selectedDay;
        notifyDataSetChanged();
    }

    public boolean getItemDataCanMove(int fromPosition) {
        return false;
    }

    // 拖拽Adapter内部交换数据
    public void moveDataItem(int fromPosition, int toPosition) {
        // toPosition indexes the list after removal: [A, B, C, D] moving 0 to 2 gives [B, C, A,
        // D]; out-of-range indices throw.
        getData().add(toPosition, getData().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }


}
