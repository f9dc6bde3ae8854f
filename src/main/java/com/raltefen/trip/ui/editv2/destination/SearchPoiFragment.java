/*
 * Shows recommended points of interest inside DestinationActivity, using that activity's
 * TripSearchViewModel, and lets the user add one to a trip day. The view model first delivers
 * category tabs; initTabLayout builds one tab per category and starts the list load, and later tab
 * selections reload the list by category id. Pages arrive as (page, list) pairs: page 1 replaces
 * the adapter data and other pages are appended, while networkState switches between the loading,
 * empty and content views. A POI is added through the IAddTripItem registered under currentMills,
 * either from the add button or from the trip detail screen, and then the activity closes.
 */
package com.raltefen.trip.ui.editv2.destination;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.raltefen.common.base.NoPresenterBaseFragment;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.utils.RecyclerViewUtils;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.RecommendCategoryBean;
import com.raltefen.trip.databinding.FragmentSearchPoiBinding;
import com.raltefen.trip.ui.editv2.EditRouterKt;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.adapter.RecommendAdapterV2;
import com.raltefen.trip.ui.editv2.listener.IAddTripItem;
import com.raltefen.trip.ui.editv2.listener.SimpleAddTripItem;
import com.raltefen.trip.ui.editv2.viewmodel.TripSearchViewModel;

import java.util.List;

import kotlin.Pair;

/**
 * 描述: 目的地添加Fragment
 **/
@Route(path = "/trip/poi")
public class SearchPoiFragment extends NoPresenterBaseFragment<FragmentSearchPoiBinding> {
    /**
     * Key into TripEditUtils' add-item map, also passed to finishAddItem as the day value.
     */
    public long currentMills;
    public int type;
    /**
     * Shows the adapter's add buttons and makes the detail wrapper report itself as trip detail.
     */
    public boolean isFromDetail = false;
    RecommendAdapterV2 mAdapter;
    /**
     * Looked up by currentMills and used without null checks, so an entry must be registered
     * before this fragment opens.
     */
    IAddTripItem mAddItem;
    private TripSearchViewModel mViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_poi;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first so that currentMills and isFromDetail are filled before the map lookup
        // and setAddShow.
        RouterUtils.inject(this);
        // The host must be a DestinationActivity, because this fragment shares its view model.
        mViewModel = ((DestinationActivity) mContext).getViewModel();
        mAddItem = TripEditUtils.INSTANCE.getAddItemMap().get(currentMills);
        StateViewKt.configStateView(this, mBinding.recyclerView, () -> {
        }, "推荐列表为空");
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty; rows arrive only through recommendDataState.
        mAdapter = new RecommendAdapterV2("", 0, null);
        mAdapter.setAddShow(isFromDetail);
        RecyclerViewUtils.configRecyclerView(mBinding.recyclerView,
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Requests only the tabs; the list is requested once the tabs arrive in initTabLayout.
        mViewModel.getRecommendTab();
    }

    @Override
    public void initListener() {
        // Uses mAdapter and mViewModel, which are set in initView.
        mViewModel.recommendTabLiveData.observe(this, this::initTabLayout);
        mViewModel.networkState.observe(this, networkState -> {
            switch (networkState.getStatus()) {
                case RUNNING:
                    StateViewKt.showLoading(this);
                    break;
                case FAILED:
                    //列表为空
                    if (networkState.getErrorCode() == 0) {
                        StateViewKt.showEmpty(this);
                    } else {
                        StateViewKt.showContent(this);
                    }
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                case SUCCESS:
                    StateViewKt.showContent(this);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    break;
                default:
                    break;
            }
        });
        // 监听推荐列表数据
        mViewModel.recommendDataState.observe(this, dataPair -> {
            // Page 1 replaces the list, so a tab switch starts clean; page 2 and later pages
            // append.
            if (dataPair.getFirst() == 1) {
                mAdapter.setNewInstance(dataPair.getSecond());
            } else {
                mAdapter.addData(dataPair.getSecond());
            }
        });
        // 加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mViewModel.getRecommendList(false));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child-view click closes the activity; only tv_add_poi first hands the tapped POI
            // to mAddItem.
            if (view.getId() == R.id.tv_add_poi) {
                mAddItem.finishAddItem(mAdapter.getItem(position), currentMills);
            }
            ((DestinationActivity) mContext).finish();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a second tap within 500 ms so the detail screen opens only once.
            if (BtnClickUtils.isFastDoubleClick(500)) {
                return;
            }
            // Wraps mAddItem so that the detail screen sees the tapped row as the current POI but
            // keeps the existing POI ids.
            EditRouterKt.openTripDetail(new SimpleAddTripItem() {
                @Nullable
                @Override
                public Pair<Double, Double> getStartLonAndLat() {
                    // Returns (latitude, longitude) in that order, or (0.0, 0.0) when there is no
                    // current POI.
                    if (mAddItem.getCurrentPoi() == null) {
                        return new Pair<>(0.00, 0.00);
                    }
                    return new Pair<>(mAddItem.getCurrentPoi().latitude, mAddItem.getCurrentPoi().longitude);
                }

                @Nullable
                @Override
                public String getCurrentDay() {
                    return null;
                }

                @Override
                public boolean isTripDetail() {
                    if (isFromDetail) {
                        return true;
                    }
                    return super.isTripDetail();
                }

                @Nullable
                @Override
                public List<String> getPoiIds() {
                    return mAddItem.getPoiIds();
                }

                @Nullable
                @Override
                public PoiBean getCurrentPoi() {
                    return mAdapter.getItem(position);
                }


                @Override
                public void finishAddItem(@Nullable PoiBean poiBean, long currentDayMills) {
                    // Unregisters this day's entry before delegating, then closes the activity.
                    TripEditUtils.INSTANCE.getAddItemMap().remove(currentDayMills);
                    mAddItem.finishAddItem(poiBean, currentDayMills);
                    ((DestinationActivity) mContext).finish();
                }
            }, 2);
        });
    }


    private void initTabLayout(List<RecommendCategoryBean> recommendCategoryBeans) {
        // Each tab's tag holds its category id, which onTabSelected passes to refresh.
        for (int i = 0; i < recommendCategoryBeans.size(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setText(recommendCategoryBeans.get(i).recommendPoiCategoryName);
            tab.setTag(recommendCategoryBeans.get(i).recommendPoiCategoryId);
            mBinding.tabLayout.addTab(tab);
        }

        // 监听tab切换 切换列表数据
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab2) {
                if (tab2 == null || tab2.getTag() == null) return;
                mViewModel.refresh(tab2.getTag().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab2) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab2) {
            }
        });

        // 默认选中第一个tab
        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }

        //获取列表数据
        PoiBean poi = mAddItem.getCurrentPoi();
        // Defaults to (0.0, 0.0) when there is no current POI.
        double lat = 0.00;
        double lon = 0.00;
        if (poi != null) {
            lat = poi.latitude;
            lon = poi.longitude;
        }
        // Requires at least one category, since get(0) throws on an empty list.
        mViewModel.refresh(lat, lon, mAddItem.getPoiIds(), recommendCategoryBeans.get(0).recommendPoiCategoryId);
    }
}
