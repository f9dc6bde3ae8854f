/*
 * Lets the user pick a place for one trip day and hands it to the IAddTripItem registered under
 * currentMills, then closes the host DestinationActivity. A place can come from three sources: the
 * activity's preset POI list, a keyword search result (tapping one starts a nearby-POI query whose
 * answer arrives on searchDataState), or the device's current location. The search ViewModel is
 * shared with the host activity, so mContext must be a DestinationActivity. Router injection in
 * initView must run before currentMills is used to find the add callback. Location needs the
 * fine-location permission and is requested with code 1.
 */
package com.raltefen.trip.ui.editv2.destination;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.raltefen.common.base.NoPresenterBaseFragment;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.utils.RecyclerViewUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.FragmentSearchMapBinding;
import com.raltefen.trip.ui.editv2.EditRouterKt;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.adapter.SearchMapAdapterV2;
import com.raltefen.trip.ui.editv2.listener.IAddTripItem;
import com.raltefen.trip.ui.editv2.state.NetworkState;
import com.raltefen.trip.ui.editv2.state.Status;
import com.raltefen.trip.ui.editv2.viewmodel.TripSearchViewModel;
import com.travel.app.map.model.LocationUtils;
import com.travel.app.map.utils.AmapLocationUtil;

/**
 * 搜索/地图
 */
@Route(path = "/trip/map")
public class SearchMapFragment extends NoPresenterBaseFragment<FragmentSearchMapBinding> {

    @Autowired
    public long currentMills;//获取到天数的节点

    @Autowired
    public int type;//地点搜索时间:0,当前位置:1

    private TripSearchViewModel mViewModel;

    private SearchMapAdapterV2 mAdapter;
    /**
     * Holds the preset POIs supplied by the host activity.
     */
    private final DestinationMapAdapter mMapAdapter = new DestinationMapAdapter();

    private IAddTripItem mAddItem;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_map;
    }


    private LocationUtils locationUtils;
    /**
     * Set to true on any location callback, including one with no result, so the click handler
     * also checks locationUtils.
     */
    private boolean isLocationSuccess = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fills currentMills and type from the arguments; the map lookup below depends on it.
        RouterUtils.inject(this);
        mBinding.setOnClick(this);
        mViewModel = ((DestinationActivity) mContext).getViewModel();

        // May be null when no callback is registered for this day; each add path checks for null
        // but still shows the toast and closes the activity.
        mAddItem = TripEditUtils.INSTANCE.getAddItemMap().get(currentMills);
        initAdapter();
        getPermission();
    }

    private void getPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult with request code 1.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
        } else {
            initLocation();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_location_fail) {
            getPermission();
        }else if(v.getId()== R.id.tv_go_permission){
            // Opens this app's system settings page so the user can grant the permission there.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as when the request is cancelled, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                initLocation();
            else {
                ToastUtils.showToast("您拒绝了定位权限");
                mBinding.tvLocationValue.setText("定位权限未开启");
                mBinding.tvGoPermission.setVisibility(View.VISIBLE);
                mBinding.ivLocationFail.setVisibility(View.GONE);
            }
        }
    }

    private void initLocation() {
        // A new location helper is created on every call, so each retry from the fail icon starts
        // a fresh location request.
        AmapLocationUtil amapLocationUtil = new AmapLocationUtil(mContext);
        amapLocationUtil.initLocation();
        amapLocationUtil.startLocation();
        amapLocationUtil.setOnCallBackListener(locationUtils -> {
            isLocationSuccess = true;
            // A null result shows the failure text and the retry icon, and leaves any earlier
            // location in place.
            if (locationUtils != null) {
                this.locationUtils = locationUtils;
                mBinding.tvLocationValue.setText(locationUtils.formattedAddress);
                mBinding.ivLocationFail.setVisibility(View.GONE);
            } else {
                mBinding.tvLocationValue.setText("定位失败");
                mBinding.ivLocationFail.setVisibility(View.VISIBLE);
            }
            mBinding.tvGoPermission.setVisibility(View.GONE);
        });
    }

    /**
     * 搜索结果
     */
    private void initAdapter() {
        mAdapter = new SearchMapAdapterV2();
        RecyclerViewUtils.configRecyclerView(mBinding.recyclerMap, new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mBinding.recyclerMap.setAdapter(mAdapter);
        // The message is formatted once, with the keyword held at this point, and not rebuilt for
        // later searches.
        StateViewKt.configStateView(this, mBinding.rootView, () -> {

        }, String.format("未搜索到关于“%s”的信息", mViewModel.keyword.get()));

        //外部传递的POI信息
        RecyclerViewUtils.configRecyclerView(mBinding.recyclerPrePoi, new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mBinding.recyclerPrePoi.setAdapter(mMapAdapter);
    }

    @Override
    public void initData() {
        if (type == EditRouterKt.TYPE_START_POINT) {
            //只定位
            mBinding.llLocation.setVisibility(View.VISIBLE);
            mBinding.recyclerMap.setVisibility(View.GONE);
        } else {
            //搜索
            mBinding.llLocation.setVisibility(View.GONE);
            mBinding.recyclerMap.setVisibility(View.VISIBLE);
        }
        // The preset list is read from the host activity once, when data is initialised.
        mMapAdapter.setNewInstance(((DestinationActivity) mContext).getPoiList());

        //关键词搜索
        mViewModel.dataState.getData().observe(this, poix -> {
            // Any search data switches the screen to the result list, even in start-point mode.
            mBinding.llLocation.setVisibility(View.GONE);
            mBinding.recyclerMap.setVisibility(View.VISIBLE);
            // A page marker of 1 replaces the list; any other value appends, so results build up
            // page by page.
            if (poix.getFirst() == 1) {
                mAdapter.setNewInstance(poix.getSecond());
            } else {
                mAdapter.addData(poix.getSecond());
            }
        });
        mViewModel.dataState.getNetworkState().observe(this, networkStateEvent -> {
            NetworkState networkState = networkStateEvent.peekContent();
            switch (networkState.getStatus()) {
                case SUCCESS:
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    StateViewKt.showContent(this);
                    break;
                case FAILED:
                    // An error code of 0 shows the empty state; any other code keeps the current
                    // content. In both cases load-more is ended, so no further pages are
                    // requested.
                    if (networkState.getErrorCode() == 0) {
                        StateViewKt.showEmpty(this);
                    } else {
                        StateViewKt.showContent(this);
                    }
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                case RUNNING:
                    StateViewKt.showLoading(this);
                    break;
            }
        });
        //周边POI数据
        mViewModel.searchDataState.getData().observe(this, poi -> {
            // Result of the nearby-POI query started by tapping a search result: the returned
            // place is added and the screen closes.
            if (mAddItem != null) mAddItem.finishAddItem(poi, currentMills);
            ToastUtils.showToast("添加成功");
            if (getContext() instanceof DestinationActivity) {
                ((DestinationActivity) getContext()).finish();
            }
        });
        // For every network-state event this shows loading while running and the content view
        // on success; failures are left to the observer above.
        mViewModel.dataState.getNetworkState().observe(this, registerEvent -> {
            if (registerEvent.peekContent().getStatus() == Status.RUNNING) {
                StateViewKt.showLoading(this);
            } else if (registerEvent.peekContent().getStatus() != Status.FAILED) {
                StateViewKt.showContent(this);
            }
        });
    }

    @Override
    public void initListener() {
        // Scrolling to the end requests the next page, and the page arrives through the dataState
        // observer.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mViewModel.keywordSearch(false));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a result does not add it directly; the place to add comes back through
            // searchDataState.
            mViewModel.queryEditPOIPeriphery(mAdapter.getItem(position));
        });
        mMapAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAddItem != null) mAddItem.finishAddItem(mMapAdapter.getItem(position), currentMills);
            ToastUtils.showToast("添加成功");
            if (getContext() instanceof DestinationActivity) {
                ((DestinationActivity) getContext()).finish();
            }
        });
        mBinding.clCurrentLocation.setOnClickListener(v -> {
            // Taps do nothing until a location has been received.
            if (isLocationSuccess && locationUtils != null) {
                try {
                    PoiBean poi = new PoiBean();
                    poi.poiName = locationUtils.AOIName;
                    poi.poiId = locationUtils.POIid;
                    poi.pmsCityFullName = locationUtils.city;
                    // A city code that is null or not numeric throws here, before any callback
                    // runs, so nothing is added and the activity stays open.
                    poi.pmsCityCode = Integer.parseInt(locationUtils.cityCode);
                    poi.latitude = locationUtils.latitude;
                    poi.longitude = locationUtils.longitude;
                    poi.poiAddress = locationUtils.formattedAddress;
                    poi.isExist = 0;
                    if (mAddItem != null) mAddItem.finishAddItem(poi, currentMills);
                    ToastUtils.showToast("添加成功");
                    if (getContext() instanceof DestinationActivity) {
                        ((DestinationActivity) getContext()).finish();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("定位城市信息获取失败");
                }
            }
        });
    }
}
