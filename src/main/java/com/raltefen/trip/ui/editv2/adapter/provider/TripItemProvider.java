/*
 * Renders a trip-day row that holds a nested vertical list of POIs. One inner adapter is created
 * with the provider and attached to every row it binds, so all rows share the same POI data.
 * Outside code fills that data through notifyItem and expands or collapses one POI at a time
 * through updateItem, which remembers the expanded index between calls. Child taps inside the
 * nested list are forwarded with the outer holder and bean.
 */
package com.raltefen.trip.ui.editv2.adapter.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.common.utils.RecyclerViewUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.adapter.TripItemAdapterV2;
import com.raltefen.trip.ui.editv2.listener.OnChildClickListener;
import com.raltefen.trip.ui.editv2.model.BaseTripBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程节点
 */
public class TripItemProvider extends BaseItemProvider<BaseTripBean> {

    /**
     * Created once per provider, so every bound row's nested RecyclerView shows this same adapter
     * and data.
     */
    private final TripItemAdapterV2 mAdapter;
    private OnChildClickListener mOnChildClickListener;

    /**
     * Index of the POI that is currently expanded, or -1 when none is.
     */
    private int mOldItemPosition = -1;

    public TripItemProvider() {
        this.mAdapter = new TripItemAdapterV2();
    }

    @Override
    public int getItemViewType() {
        return BaseTripBean.TYPE_TRIP_ITEM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_provider_trip_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseTripBean item) {
        RecyclerView recycler = helper.getView(R.id.recycler_trip);
        recycler.setNestedScrollingEnabled(true);
        RecyclerViewUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recycler.setAdapter(mAdapter);
        // Each bind installs a new listener that captures this row's helper and item, so taps
        // report the outer row bound last and the inner position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mOnChildClickListener != null)
                mOnChildClickListener.onChildClick(helper, view, item, position);
        });
    }

    public void notifyItem(List<PoiBean> poiBeans) {
        // Copied so later changes to the caller's list do not alter the adapter's data.
        List<PoiBean> list = new ArrayList<>(poiBeans);
        if (mAdapter != null) mAdapter.setNewInstance(list);
    }

    public void updateItem(int getPosition) {
        // Both -1 means nothing is expanded and nothing was tapped, so there is nothing to change.
        if (mOldItemPosition == -1 && getPosition == -1) return;

        // 1、未点击
        if (mOldItemPosition == -1) {
            //1.1、点击
            mAdapter.getItem(getPosition).isShowMore = true;
            // 2、已点击
        } else {
            //1.2、取消
            if (getPosition == -1) {
                // A -1 argument collapses the POI that was open.
                mAdapter.getItem(mOldItemPosition).isShowMore = false;
                //另一个
            } else if (getPosition != mOldItemPosition) {
                // Switching: the old POI collapses and the tapped one expands, so at most one is
                // open.
                mAdapter.getItem(mOldItemPosition).isShowMore = false;
                mAdapter.getItem(getPosition).isShowMore = true;
                // 2.1、取消 + 点击
            } else {
                // Tapping the open POI again collapses it.
                mAdapter.getItem(getPosition).isShowMore = false;
            }
        }

        //更新历史点击
        mAdapter.notifyItemChanged(mOldItemPosition);
        mAdapter.notifyItemChanged(getPosition);

        // Worked case: with nothing open, updateItem(2) expands item 2 and stores 2; calling
        // updateItem(2) again collapses it and resets to -1. Positions other than -1 must be valid
        // indices into the inner adapter's data.
        if (getPosition == -1 || !mAdapter.getItem(getPosition).isShowMore) {
            mOldItemPosition = -1;
        } else {
            mOldItemPosition = getPosition;
        }
    }

    public TripItemAdapterV2 getItemAdapter() {
        return mAdapter;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.mOnChildClickListener = listener;
    }

}
