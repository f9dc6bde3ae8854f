/*
 * Renders the end-of-trip row in a multi-type trip list and passes taps on its add button to a
 * listener set from outside. A row shows its end marker and text only when its bean is flagged as
 * the last day; otherwise both views are hidden.
 */
package com.raltefen.trip.ui.editv2.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.listener.OnChildClickListener;
import com.raltefen.trip.ui.editv2.model.BaseTripBean;
import com.raltefen.trip.ui.editv2.model.TripEndBean;

/**
 * 行程结束节点
 */
public class TripEndProvider extends BaseItemProvider<BaseTripBean> {

    private OnChildClickListener mListener;

    public TripEndProvider() {
        // Registering the id here is what makes the base provider route taps on this view to
        // onChildClick below.
        addChildClickViewIds(R.id.tv_add_item);
    }

    @Override
    public int getItemViewType() {
        return BaseTripBean.TYPE_TRIP_END;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_provider_trip_end;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseTripBean item) {
        // Beans of any other type are left as bound, with no view changes.
        if (item instanceof TripEndBean) {
            TripEndBean bean = (TripEndBean) item;
            if (bean.isEndDay) {
                // Passing false to setGone makes the view visible.
                helper.setGone(R.id.iv_end_point,false);
                helper.setGone(R.id.tv_end_text,false);
                String time = "";
                // The time prefix is added only when an end time is set (non-zero) and the bean is
                // marked as started; otherwise the text carries no time.
                if (bean.endTime != 0 && bean.isStart) {
                    time = TripEditUtils.getPoiTime(bean.endTime);
                }
                helper.setText(R.id.tv_end_text, String.format("%s行程结束",time));
            } else {
                helper.setGone(R.id.iv_end_point,true);
                helper.setGone(R.id.tv_end_text,true);
            }
        }
    }


    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseTripBean item, int position) {
        // With no listener set, taps on the add button are ignored.
        if (mListener != null)
            mListener.onChildClick(helper, view, item, position);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.mListener = listener;
    }


}
