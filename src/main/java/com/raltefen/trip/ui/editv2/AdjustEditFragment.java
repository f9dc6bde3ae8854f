/*
 * Lets the user rearrange a trip: a list of days on one side and, on the other, either the
 * selected day's POIs or the view model's waiting list. Data comes from the hosting
 * TripEditActivityV2 and its TripEditViewModel. Each edit (add or delete a day, swap, replace or
 * delete a POI) is sent to the view model with success as the callback, and a SUCCESS result runs
 * refreshData to rebuild both lists. Drags are run by ItemMoveHelper: the host forwards touches
 * through dispatchTouchEvent, and SimpleOnItemMoveListener turns each drag result into a
 * view-model call. The isShowArranged flag and the days adapter's selected index (-1 for none)
 * decide what the POI list shows.
 */
package com.raltefen.trip.ui.editv2;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.raltefen.common.base.NoPresenterBaseFragment;
import com.raltefen.common.dialog.ConfirmDialog;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.utils.RecyclerViewUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.TripBean;
import com.raltefen.trip.databinding.FragmentAdjustEditBinding;
import com.raltefen.trip.ui.editv2.adapter.AELabelListAdapter;
import com.raltefen.trip.ui.editv2.adapter.AEPointListAdapter;
import com.raltefen.trip.ui.editv2.listener.IUpdateInfo;
import com.raltefen.trip.ui.editv2.move.ItemMoveHelper;
import com.raltefen.trip.ui.editv2.move.listener.OnItemMoveListener;
import com.raltefen.trip.ui.editv2.state.InfoState;
import com.raltefen.trip.ui.editv2.viewmodel.TripEditViewModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/trip/fragment_adjust_edit")
public class AdjustEditFragment extends NoPresenterBaseFragment<FragmentAdjustEditBinding> implements IUpdateInfo {

    /**
     * Guide image resources, passed in this order to the user-guide screen.
     */
    private Integer[] guids = new Integer[]{R.mipmap.adjust_edite_guide1, R.mipmap.adjust_edite_guide2, R.mipmap.adjust_edite_guide3};

    /**
     * Footer row that switches the POI list to the waiting list; its background colour marks
     * whether that mode is active.
     */
    private RelativeLayout arrangedRelay;

    private AELabelListAdapter daysAdapter;

    private AEPointListAdapter pointAdapter;

    /**
     * Start time in milliseconds of the current visible period; it is reset in initView and
     * whenever the fragment is shown again.
     */
    private long duration;

    /**
     * When true, the POI list shows the waiting list rather than a day's POIs.
     */
    public boolean isShowArranged;

    ItemMoveHelper helper;

    private LayoutInflater mInflater;

    /**
     * Set from mViewModel.mWaitPoiList on each refreshData; showArranged calls isEmpty on it, so
     * it must be set before waiting mode is shown.
     */
    private List<PoiBean> poiBeans;

    private TripEditViewModel mViewModel;

    private boolean canScrollVertically = true;

    /**
     * Vertical scrolling of the POI list is gated by canScrollVertically: a long press sets it
     * false and onStop of a drag sets it true, so the list stays still while an item is dragged.
     */
    private LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext) {
        @Override
        public boolean canScrollVertically() {
            return canScrollVertically;
        }
    };

    /**
     * MMKV key checked before showing the guide, also passed to the guide as guide_flg.
     */
    private String TRIP_EDIT="adjust_edit_guide";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adjust_edit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        duration = System.currentTimeMillis();
        RouterUtils.inject(this);
        mInflater = LayoutInflater.from(mContext);
        // The host must be a TripEditActivityV2, or this cast throws.
        mViewModel = ((TripEditActivityV2) mContext).getViewModel();
        daysAdapter = new AELabelListAdapter(mContext, R.layout.item_days_layout);
        RecyclerViewUtils.configRecyclerView(mBinding.daysRecycleView, new LinearLayoutManager(mContext));
        // The helper is given both lists and the delete icon, and it reports drag results to the
        // listener set on the next line.
        helper = new ItemMoveHelper(mContext, mBinding.pointRecycleView, mBinding.daysRecycleView, mBinding.deleteIv);
        helper.setOnItemMoveListener(new SimpleOnItemMoveListener());
        pointAdapter = new AEPointListAdapter(mContext, R.layout.item_point_layout);
        RecyclerViewUtils.configRecyclerView(mBinding.pointRecycleView, mLinearLayoutManager);
        // Must run before refreshData below, because refreshData and showArranged use
        // arrangedRelay, which is only assigned here.
        initAdapter();
        mBinding.daysRecycleView.setAdapter(daysAdapter);
        mBinding.pointRecycleView.setAdapter(pointAdapter);
        // The guide opens only while the flag under TRIP_EDIT is false, which includes when the
        // key was never stored.
        if (!MMKV.defaultMMKV().getBoolean(TRIP_EDIT,false)){
            ARouter.getInstance()
                    .build("/trip/activity_user_guide")
                    .withIntegerArrayList("guide_img", new ArrayList<>(Arrays.asList(guids)))
                    .withString("guide_flg",TRIP_EDIT)
                    .navigation(mContext);
        }
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Logs how long the fragment was visible, in milliseconds and as a string; for
            // example, shown at 10000 and hidden at 25000 gives "15000".
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015003101).duration(System.currentTimeMillis() - duration + ""));
        } else {
            duration = System.currentTimeMillis();
        }
    }

    /**
     * Switches the mode and rebuilds the lists; refreshData ends with showArranged, which applies
     * the new mode.
     */
    public void showWait(boolean isShowArranged) {
        this.isShowArranged = isShowArranged;
        refreshData();
    }

    @Override
    public void initListener() {

    }

    /**
     * The footer's two rows send their clicks to onClick.
     */
    private void initAdapter() {
        // The footer goes at the end of the days list.
        View footerView = mInflater.inflate(R.layout.item_days_footer_layout, null);
        footerView.findViewById(R.id.add_day_relay).setOnClickListener(this);
        arrangedRelay = footerView.findViewById(R.id.arranged_relay);
        arrangedRelay.setOnClickListener(this);
        daysAdapter.addFooterView(footerView);
        daysAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Shows the tapped day's POIs; the empty-view layout is set only when that day has
                // none.
                pointAdapter.setList(daysAdapter.getItem(position).pois);
                if (daysAdapter.getItem(position).pois.isEmpty()) {
                    pointAdapter.setEmptyView(R.layout.adjust_empty_layout);
                }

                pointAdapter.setSelectedDay(position);
                daysAdapter.setSelected(position);
                // Leaving waiting mode, so showArranged only resets the footer background to
                // white.
                isShowArranged = false;
                showArranged();
                ((TripEditActivityV2) mContext).showPoiMapV2(position, mViewModel.mTripBean.journeyDays.get(position));
            }
        });
        daysAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (R.id.delete_iv == view.getId()) {
                    // Deletion happens only on confirm; cancel just closes the dialog.
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "确定删除吗?", "确定", "取消");
                    confirmDialog.show();
                    confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            confirmDialog.dismiss();
                            // The view model calls success, which refreshes the lists on SUCCESS;
                            // the selection is then moved to the first day.
                            mViewModel.deleteDay(position, AdjustEditFragment.this::success);
                            daysAdapter.setSelected(0);
                            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015003103));
                        }

                        @Override
                        public void doCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                }
            }
        });
        pointAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Starts dragging the pressed row; returning true consumes the long press so no
                // click follows.
                helper.startMove(ItemMoveHelper.getViewHolderByItemView(view));
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // Freezes vertical scrolling until the drag's onStop restores it.
                canScrollVertically = false;
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.add_day_relay) {
            // This fragment is passed as the IUpdateInfo callback, so success refreshes the lists
            // after the day is added.
            mViewModel.addDay(this);
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015003102));
        } else if (i == R.id.arranged_relay) {
            isShowArranged = true;
            showArranged();
        } else if (i == R.id.adjust_back_iv) {
            ((TripEditActivityV2) mContext).backAdjust();
        }
    }

    private void showArranged() {
        // In waiting mode the footer is highlighted, the waiting list is shown and both adapters'
        // selection is cleared to -1. Otherwise only the background is reset, and the POI list is
        // left as the caller set it.
        if (isShowArranged) {
            arrangedRelay.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f8f8));
            pointAdapter.setList(poiBeans);
            if (poiBeans.isEmpty()) {
                pointAdapter.setEmptyView(R.layout.adjust_empty_layout);
            }
            daysAdapter.setSelected(-1);
            pointAdapter.setSelectedDay(-1);
        } else {
            arrangedRelay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    public void refreshData() {
        // Returns early when the fragment is not attached to a context.
        if (mContext == null) {
            return;
        }
        mViewModel = ((TripEditActivityV2) mContext).getViewModel();
        TripBean tripBean = ((TripEditActivityV2) mContext).getTripBean();
        arrangedRelay.setVisibility(View.GONE);
        if (tripBean == null || tripBean.journeyDays == null) {
            return;
        }

        // Both adapters receive the days adapter's current selection, so a selected index of 2
        // stays on the third day after a rebuild.
        daysAdapter.setTripBean(tripBean, daysAdapter.getSelected());
        daysAdapter.setList(tripBean.journeyDays);
        pointAdapter.setTripBean(tripBean, daysAdapter.getSelected());
        // No day is selected (-1) while the unarranged list is shown
        if (mViewModel.mTripBean != null && (mViewModel.mTripBean.journeyDays != null && !mViewModel.mTripBean.journeyDays.isEmpty())
                && daysAdapter.getSelected() != -1)
            ((TripEditActivityV2) mContext).showPoiMapV2(daysAdapter.getSelected(), mViewModel.mTripBean.journeyDays.get(daysAdapter.getSelected()));
        poiBeans = mViewModel.mWaitPoiList;
        // In day mode with days present, a selection of -1 gives an empty POI list with the empty
        // view; otherwise the selected day's POIs are shown. In waiting mode this is skipped and
        // showArranged fills the list.
        if (!isShowArranged) {
            if (!daysAdapter.getData().isEmpty()) {
                if (daysAdapter.getSelected() == -1) {
                    pointAdapter.setList(new ArrayList<>());
                    pointAdapter.setEmptyView(R.layout.adjust_empty_layout);
                } else {
                    pointAdapter.setList(daysAdapter.getItem(daysAdapter.getSelected()).pois);
                    if (daysAdapter.getItem(daysAdapter.getSelected()).pois.isEmpty()) {
                        pointAdapter.setEmptyView(R.layout.adjust_empty_layout);
                    }
                }
            }
            daysAdapter.notifyDataSetChanged();
        }
        // Runs last so the footer background and the waiting list match isShowArranged after every
        // rebuild.
        showArranged();
    }


    @Override
    public void success(InfoState infoState) {
        // Any other state leaves the lists as they are.
        if (infoState == InfoState.SUCCESS) {
            refreshData();
        }
    }

    /**
     * Forwards the host's touch events to the drag helper and returns its result.
     */
    public boolean dispatchTouchEvent(boolean isItemMove, @NonNull MotionEvent ev) {
        return helper.onTouch(ev);
    }

    /**
     * Turns each drag result into a view-model call whose callback is success.
     */
    private class SimpleOnItemMoveListener extends OnItemMoveListener {

        @Override
        public void swapItem(int from, int to, PoiBean bean) {
        }

        @Override
        public void onStop(RecyclerView startRV, RecyclerView endRV, int position, ImageView img) {
            super.onStop(startRV, endRV, position, img);
            initListener();
            // The drag has ended, so vertical scrolling is allowed again.
            canScrollVertically = true;
        }

        @Override
        public void swapItem(int from, int to, int day) {
            // The event is logged before the index check, so swaps that are dropped here are
            // logged too.
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015003104));
            // A -1 index means there is no valid position, so nothing changes.
            if (from == -1 || to == -1) {
                return;
            }
            // day is the dragged row's index in the adapter's list, which the drag may have reordered.
            mViewModel.swapItem(from, to, pointAdapter.getItem(day), AdjustEditFragment.this::success);
        }

        @Override
        public void deleteItem(int day, PoiBean poiBean) {
            // Once confirmed, day -1 removes the POI from the waiting list; any other value
            // removes it from that day.
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015003105));
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "确定删除吗?", "确定", "取消");
            confirmDialog.show();
            confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    confirmDialog.dismiss();
                    if (day == -1) {
                        mViewModel.deleteWait(poiBean, AdjustEditFragment.this::success);
                    } else {
                        mViewModel.deleteItemV2(day, poiBean, AdjustEditFragment.this::success);
                    }
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001209));
                }

                @Override
                public void doCancel() {
                    // Nothing was deleted, so both lists are rebuilt from the view model's data.
                    refreshData();
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1015001301));
                    confirmDialog.dismiss();
                }
            });
        }

        @Override
        public void replaceItem(int day, List<PoiBean> poiBeans) {
            // Hands the day's new POI list to the view model, which refreshes the lists through
            // success.
            mViewModel.replaceItem(day, poiBeans, AdjustEditFragment.this::success);
        }

        @Override
        public void onFooterViewChange(boolean isShow) {
            super.onFooterViewChange(isShow);
            // In waiting mode the footer stays highlighted; otherwise it is highlighted only while
            // isShow is true.
            if (isShowArranged) {
                return;
            }
            if (isShow) {
                arrangedRelay.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f8f8));
            } else {
                arrangedRelay.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }
}
