/*
 * Shows a map of destination cities around a starting point, a bottom-sheet list of those cities,
 * and a filter bar with theme and trip-length choices. initView builds the views and the map.
 * initData fills the filter labels and asks the presenter for results, and each filter change or
 * new start city repeats that query through getFindInfo. The presenter's answer arrives in
 * getDiscoverInfo, which redraws the circle, markers and camera. themeExpand and timeExpand record
 * which list the shared FiltrateAdapter shows. Tapping a marker or a city card opens the POI page
 * with the city, start point and checked theme codes.
 */
package com.raltefen.biz_find.ui.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.noober.background.BackgroundLibrary;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.FindDetailContract;
import com.raltefen.biz_find.databinding.ActivityFindDetailBinding;
import com.raltefen.biz_find.model.CheckModel;
import com.raltefen.biz_find.model.DiscoverCitiesModel;
import com.raltefen.biz_find.presenter.FindDetailPresenter;
import com.raltefen.biz_find.ui.adapter.CityAdapter;
import com.raltefen.biz_find.ui.adapter.FiltrateAdapter;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.Jsons;
import com.raltefen.library.utils.StatusBarUtil;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.web.WebViewConstant;
import com.raltefen.web.model.SelectCityEvent;
import com.travel.app.map.utils.MarkerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/find/findDetail")
public class FindDetailActivity extends BaseActivity<FindDetailPresenter, ActivityFindDetailBinding> implements FindDetailContract.FindDetailView {
    //地图
    private MapView mMapView = null;
    private AMap aMap;
    private MarkerUtils markerUtils;
    private AMapOptions mapOptions;
    private ArrayList<MarkerOptions> markerOptions;

    private BottomSheetBehavior behavior;
    private FiltrateAdapter mAdapter;
    /**
     * Whether the filter bar is at its wide width; expand reads it to pick the direction of the
     * animation, then flips it.
     */
    private boolean isExpand;
    /**
     * At most one of themeExpand and timeExpand is true: the click handlers set one and clear the
     * other, and closeFiltrate or an empty openFiltrate clears both.
     */
    private boolean themeExpand;
    private boolean timeExpand;
    /**
     * Camera target and circle centre until getDiscoverInfo replaces it with the departure
     * coordinates from the server.
     */
    private LatLng centerPoint = new LatLng(39.986919, 116.353369);
    private CityAdapter cityAdapter;
    private String timeStr = "2";//当前默认的小时数
    float i = .1f;
    /**
     * Circle radius passed to addCircle and to the marker icons, replaced by the server value in
     * getDiscoverInfo.
     */
    private int radiusDistance = 100;
    /**
     * Zoom used by initMap and resetMapCamera, overwritten by each getDiscoverInfo result.
     */
    float zoomLevel = 6.6f;

    /**
     * Package-visible so the ARouter injector can assign themList, timeList, startingPoint and
     * cityUrl from the intent extras.
     */
    ArrayList<CheckModel> themeList;
    ArrayList<CheckModel> timeList;
    StartingPoint startingPoint;
    String cityUrl;

    /**
     * Extra key under which a city's JSON is passed to the POI page, from both marker clicks and
     * city-card clicks.
     */
    public static final String FIND_CITY_INFO = "find_city_info";

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        BackgroundLibrary.inject(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        markerUtils = new MarkerUtils(this);
        behavior = BottomSheetBehavior.from(mBinding.scrollView);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBinding.setOnClick(this);

        // Filter options are laid out three per row.
        mBinding.includeFiltrate.recyclerFiltrate.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.cityRecycler.setNestedScrollingEnabled(false);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_rotate_anim);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.bottom_rotate_anim_open);
        animation2.setFillAfter(true);
        animation.setFillAfter(true);

        mBinding.restoration.setOnClickListener(view -> {
            //防止多次点击
            if (BtnClickUtils.isFastDoubleClick(500)) return;
            resetMapCamera();
        });

        mBinding.filtrate.setOnClickListener(view -> {
            //防止多次点击
            if (BtnClickUtils.isFastDoubleClick(500)) return;
            expand();
        });

        //筛选底部适配器
        mAdapter = new FiltrateAdapter(new ArrayList<>(), true);
        mBinding.includeFiltrate.recyclerFiltrate.setAdapter(mAdapter);

        // In theme mode a tap toggles one option and rewrites the label from all checked options.
        // In time mode a tap selects one option, records it and closes the list. Either way the
        // query runs again, and getFindInfo reads the checked flags from themeList and timeList,
        // the lists that openFiltrate handed to this adapter.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (themeExpand) {//主题选择
                mAdapter.setMultipleSelect(position);
                mBinding.includeFiltrate.tvTheme.setText(mAdapter.getCheckedString(mAdapter.getData()));
            }

            if (timeExpand) {//时间选择
                // Cleared first so the time list counts as closed once an option is chosen, and
                // the next tap on the time label opens it again.
                timeExpand = false;
                mAdapter.setSelect(position);
                mBinding.includeFiltrate.tvCarTime.setText(mAdapter.getData().get(position).name);
                timeStr = mAdapter.getData().get(position).name;
                // An empty list hides the options, which closes the panel.
                mAdapter.setNewInstance(new ArrayList<>());
            }
            getFindInfo();
        });
        initMap(savedInstanceState);
    }

    /**
     * Returns the camera to the last centre and zoom, which getDiscoverInfo keeps current.
     */
    private void resetMapCamera() {
        changeCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(centerPoint, zoomLevel, 0, 0)
        ), null);
    }


    /**
     * The MapView is added in code, so the initial camera comes from mapOptions. onCreate must
     * receive savedInstanceState before getMap is used.
     */
    private void initMap(Bundle savedInstanceState) {
        RelativeLayout mapLayout = findViewById(R.id.map_layout);
        //初始化地图
        mapOptions = new AMapOptions();
        mapOptions.camera(new CameraPosition(centerPoint, zoomLevel, 0, 0));
        mapLayout.addView(mMapView = new MapView(this, mapOptions));

        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setMapType(4);

        Display display = getWindowManager().getDefaultDisplay();
        Point out = new Point();
        display.getSize(out);
        int height = out.y;
        int width = out.x;
        // Moves the map's centre point to the upper third of the screen: on a 1080×2340 display it
        // becomes (540, 780), so the camera target sits above the middle.
        aMap.setPointToCenter(width / 2, height / 3);

        // The marker title holds the city JSON written in getDiscoverInfo. It is parsed back to
        // get the area code and name, and the raw JSON is passed on unchanged. Returning true
        // tells AMap the click is handled.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //maker 跳转逻辑（添加到详情页）
                String info = marker.getTitle();
                DiscoverCitiesModel.MapCities city = Jsons.parseJson(info, DiscoverCitiesModel.MapCities.class);

                ARouter.getInstance().build("/find/poiActivity")
                        .withString("cityInfo", city.areaCode)
                        .withString("cityName", city.name)
                        .withParcelable("startInfo", startingPoint)
                        .withString(FIND_CITY_INFO, info)
                        .withStringArrayList("themeInfo", getThemeList())
                        .navigation(FindDetailActivity.this);
                return true;
            }
        });
    }

    /**
     * Any open filter list is closed first. The bar's width is then animated between 40dp and
     * 330dp: 500 ms when widening and 400 ms when narrowing. The flag flips as soon as the
     * animation starts, not when it ends.
     */
    private void expand() {
        closeFiltrate();
        int min = DisplayUtil.dip2px(40);
        int max = DisplayUtil.dip2px(330);
        ValueAnimator animator = null;
        if (isExpand) { //展开状态
            animator = ValueAnimator.ofInt(max, min);
            animator.setDuration(400);
        } else {
            animator = ValueAnimator.ofInt(min, max);
            animator.setDuration(500);
        }
        animator.addUpdateListener(anim -> {
            int value = (int) anim.getAnimatedValue();
            // The width is written straight into the layout params, and requestLayout applies it
            // on every animation frame.
            mBinding.includeFiltrate.getRoot().getLayoutParams().width = value;
            mBinding.includeFiltrate.getRoot().requestLayout();
        });
        animator.start();
        isExpand = !isExpand;
    }

    @Override
    public void initData() {
        // The address label keeps its layout text unless the start point has a non-empty city.
        if (startingPoint != null && !TextUtils.isEmpty(startingPoint.city)) {
            mBinding.includeFiltrate.tvAddress.setText(startingPoint.city);
        }
        // The labels start from whatever options arrived checked in the intent lists.
        mBinding.includeFiltrate.tvTheme.setText(mAdapter.getCheckedString(themeList));
        mBinding.includeFiltrate.tvCarTime.setText(mAdapter.getCheckedString(timeList));
        cityAdapter = new CityAdapter(new ArrayList<>(), this);
        mBinding.cityRecycler.setAdapter(cityAdapter);
        // cityRecycler's first child is cast to a RecyclerView. The 30dp end padding with
        // clipToPadding off lets the last card scroll fully into view.
        RecyclerView recyclerView = (RecyclerView) mBinding.cityRecycler.getChildAt(0);
        recyclerView.setPadding(0, 0, DisplayUtil.dip2px(this, 30), 0);
        recyclerView.setClipToPadding(false);

        // A card builds a MapCities holding only latitude, longitude and zoom as strings. So the
        // POI page gets less in FIND_CITY_INFO than from a marker click, which passes the full
        // marker JSON.
        cityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String code = cityAdapter.getData().get(position).areaCode;
            String name = cityAdapter.getData().get(position).name;
            DiscoverCitiesModel.MapCities city = new DiscoverCitiesModel.MapCities();
            city.latitude = cityAdapter.getData().get(position).latitude + "";
            city.longitude = cityAdapter.getData().get(position).longitude + "";
            city.zoomlevel = cityAdapter.getData().get(position).zoomlevel + "";
            ARouter.getInstance().build("/find/poiActivity")
                    .withString("cityInfo", code)
                    .withString("cityName", name)
                    .withString(FIND_CITY_INFO, Jsons.toJson(city))
                    .withParcelable("startInfo", startingPoint)
                    .withStringArrayList("themeInfo", getThemeList())
                    .navigation(FindDetailActivity.this);
        });
        // The first circle uses the default centre and radius. getDiscoverInfo clears it and draws
        // the server's one.
        getFindInfo();
        addCircle(centerPoint, radiusDistance);
    }

    /**
     * No query is made while themeList is null or empty. The time code comes from the last checked
     * option, since later matches overwrite earlier ones. For example, options "2" and "4" with
     * both checked give 4, and none checked gives 0. Each checked code must be a decimal string or
     * Integer.parseInt throws.
     */
    private void getFindInfo() {
        if (CollectionUtils.isEmpty(themeList)) return;
        int code = 0;
        for (CheckModel checkModel : timeList) {
            if (checkModel.checked) {
                code = Integer.parseInt(checkModel.code);
            }
        }
        if (mPresenter != null) {
            mPresenter.getFindInfo(code, startingPoint, getThemeList());
        }
    }

    /**
     * Returns a new list of the codes of checked themes, empty when themeList is null, empty or
     * has nothing checked.
     */
    private ArrayList<String> getThemeList() {
        ArrayList<String> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(themeList)) {
            for (CheckModel checkModel : themeList) {
                if (checkModel.checked) {
                    list.add(checkModel.code);
                }
            }
        }
        return list;
    }

    //点击事件：返回、地址及筛选组件
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) { //返回
            finish();
        } else if (v.getId() == R.id.tv_address) { //地址
            if (!TextUtils.isEmpty(cityUrl)){
                WebViewConstant.getInstance().openWeb(this, cityUrl, "选择地址");
            }
        } else if (v.getId() == R.id.tv_theme) { //主题筛选
            if (themeExpand) {
                openFiltrate(null);
            } else {
                themeExpand = true;
                timeExpand = false;
                openFiltrate(themeList);
            }
        } else if (v.getId() == R.id.tv_car_time) { //车游时长
            if (timeExpand) {
                openFiltrate(null);
            } else {
                timeExpand = true;
                themeExpand = false;
                openFiltrate(timeList);
            }
        }
    }

    @Override
    public FindDetailPresenter createPresenter() {
        return new FindDetailPresenter(this, this);
    }

    /**
     * 展开筛选组件，列表为空时收起全部
     *
     * @param expandFlag 要展开的筛选项
     */
    private void openFiltrate(List<CheckModel> expandFlag) {
        // An empty or null list closes both filters, so a filter with no options never opens.
        if (!CollectionUtils.isEmpty(expandFlag)) {
            mAdapter.setNewInstance(expandFlag);
        } else {
            timeExpand = false;
            themeExpand = false;
            mAdapter.setNewInstance(new ArrayList<>());
        }
    }

    //关闭全部筛选
    private void closeFiltrate() {
        // Does nothing when no filter is open, so expand can call it every time.
        if (themeExpand || timeExpand) {
            mAdapter.setNewInstance(new ArrayList<>());
            themeExpand = false;
            timeExpand = false;
        }
    }


    @Override
    public void getDiscoverInfo(DiscoverCitiesModel infos) {
        centerPoint = new LatLng(infos.departLatitude, infos.departLongitude);
        radiusDistance = infos.radiusDistance;
        //适配器数据
        cityAdapter.setNewInstance(infos.targetCities);
        //地图标记
        markerOptions = new ArrayList<>();
        aMap.clear();
        if (infos.mapCities != null) {
            for (DiscoverCitiesModel.MapCities city : infos.mapCities) {
                // latitude and longitude arrive as strings and are parsed here, so they must be
                // numeric.
                markerOptions.add(new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(city.latitude), Double.parseDouble(city.longitude)))
                        .icon(BitmapDescriptorFactory.fromBitmap(
                                markerUtils.createCityMarker(city.name, city.airlineDistance, radiusDistance)))
                        .title(Jsons.toJson(city))
                        .infoWindowEnable(false)
                        .anchor(0.5f, 0.5f)//添加锚点不偏移
                        .draggable(false));
            }
        }
        //绘制范围
        addCircle(centerPoint, radiusDistance);
        //绘制标注
        aMap.addMarkers(markerOptions, false);
        zoomLevel = infos.zoomLevel;
        //改变镜头
        changeCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(centerPoint, zoomLevel, 0, 0)), null);

        //无结果时显示空白占位
        if (CollectionUtils.isEmpty(infos.targetCities)) {
            mBinding.llDefault.setVisibility(View.VISIBLE);
            mBinding.cityRecycler.setVisibility(View.GONE);
        } else {
            mBinding.llDefault.setVisibility(View.GONE);
            mBinding.cityRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * aMap is null after onDestroy, so a late call draws nothing. The fill is a semi-transparent
     * green, and a stroke width of 0 draws no border.
     */
    private void addCircle(LatLng centerPoint, double radius) {
        if (aMap != null) {
            aMap.addCircle(new CircleOptions()
                    .center(centerPoint)
                    .radius(radius)
                    .fillColor(Color.argb(100, 20, 199, 163)) // 填充颜色
                    .strokeColor(Color.argb(23, 1, 1, 100))
                    .strokeWidth(0)); //边框线宽
        }
    }

    /**
     * Animates over 400 ms. aMap is not checked, so this may only run while the map exists.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 400, callback);
    }


    /**
     * AMap's MapView needs the host's onResume, onPause and onDestroy forwarded to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // References are dropped after destruction so later callbacks such as addCircle find aMap
        // null.
        aMap = null;
        mMapView = null;
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectCity(SelectCityEvent event) {
        mBinding.includeFiltrate.tvAddress.setText(event.name);
        // Nothing more happens while startingPoint is unset. It is changed in place, so later
        // routes and queries carry the new city, with coordinates kept as strings.
        if (startingPoint == null) return;
        startingPoint.areaCode = event.code;
        startingPoint.city = event.name;
        startingPoint.latitude = event.latitude + "";
        startingPoint.longitude = event.longitude + "";
        // Re-queries with the updated start, as long as themeList is not empty.
        getFindInfo();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeRouterEvent event) {
        finish();
    }
}
