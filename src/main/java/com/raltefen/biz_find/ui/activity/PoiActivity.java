/*
 * Shows a city map with POI markers above a bottom sheet that holds PoiFragment, and opens the POI
 * detail screen when a marker is tapped. initView reads the city, start point and map settings
 * from the intent and hooks up marker taps and camera changes. Marker loading needs two inputs:
 * filter params from getPoiListInfo and visible bounds from change. requestMapData only asks the
 * presenter once both are set, and getMapPoiList then redraws every marker. Each marker's title
 * holds its POI as JSON, which taps and refreshMapPoi parse back to find the POI. EventBus is
 * registered in initView and unregistered in onDestroy.
 */
package com.raltefen.biz_find.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.FindMapPoiModel;
import com.raltefen.biz_find.contract.PoiContract;
import com.raltefen.biz_find.databinding.ActivityPoiBinding;
import com.raltefen.biz_find.model.DiscoverCitiesModel;
import com.raltefen.biz_find.model.NewParamsModel;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.model.WeatherModel;
import com.raltefen.biz_find.presenter.PoiPresenter;
import com.raltefen.biz_find.ui.fragment.PoiDetailFragment;
import com.raltefen.biz_find.ui.fragment.PoiFragment;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.FragmentUtils;
import com.raltefen.library.utils.Jsons;
import com.raltefen.library.utils.StatusBarUtil;
import com.raltefen.pub_mod.bean.PoiItemInfo;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.travel.app.map.callback.CameraChangeCallBack;
import com.travel.app.map.model.CameraInfo;
import com.travel.app.map.utils.MapUtils;
import com.travel.app.map.utils.MarkerUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/find/poiActivity")
public class PoiActivity extends BaseActivity<PoiPresenter, ActivityPoiBinding> implements PoiContract.PoiView, CameraChangeCallBack {
    /**
     * Fills the bottom sheet and is told when the sheet collapses or expands.
     */
    private PoiFragment poiFragment;
    private ViewPagerBottomSheetBehavior behavior;

    private StartingPoint startingPoint;
    private String name;
    /**
     * Parsed from the find_city_info JSON extra; its latitude, longitude and zoomlevel are strings
     * parsed to numbers in initView, so a null or non-numeric value throws there.
     */
    DiscoverCitiesModel.MapCities mapCities;
    private PoiDetailFragment poiDetailFragment;
    private MapUtils mapUtils;
    private LatLng centerPoint;
    private MarkerUtils markerUtils;
    /**
     * Replaced with a new list on each batch, so it only holds the last markers added.
     */
    private ArrayList<MarkerOptions> markerOptions;
    /**
     * The marker now enlarged; markerClick shrinks it back before enlarging the next one.
     */
    private Marker lastAnimMarker;
    /**
     * Filter params from getPoiListInfo; null until then, which holds back map requests.
     */
    Map<String, Object> params;
    /**
     * Visible map bounds from the latest finished camera move; null until the first one.
     */
    CameraInfo cameraInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poi;
    }

    @Override
    public PoiPresenter createPresenter() {
        return new PoiPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        startingPoint = getIntent().getParcelableExtra("startInfo");
        name = getIntent().getStringExtra("cityName");
        mapCities = Jsons.parseJson(getIntent().getStringExtra("find_city_info"), DiscoverCitiesModel.MapCities.class);
        markerUtils = new MarkerUtils(this);
        mapUtils = new MapUtils(this);
        mBinding.setOnClick(this);
        poiFragment = new PoiFragment();
        behavior = ViewPagerBottomSheetBehavior.from(mBinding.scrollBottom);
        int screenHeight = DisplayUtil.getScreenHeight(this);
        // The collapsed sheet shows a third of the screen: a 2400 px screen gives an 800 px peek.
        behavior.setPeekHeight(screenHeight / 3);
        LogUtils.i("long == " + mapCities.longitude + "lat == " + mapCities.latitude + " level == " + mapCities.zoomlevel);
        // LatLng takes latitude first, then longitude.
        centerPoint = new LatLng(Double.parseDouble(mapCities.latitude), Double.parseDouble(mapCities.longitude));
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.scroll_bottom, null, poiFragment);
        RelativeLayout mapLayout = findViewById(R.id.map_layout);
        // The map starts centred on the city at the city's zoom level.
        mapUtils.init(savedInstanceState, mapLayout, centerPoint, Float.parseFloat(mapCities.zoomlevel), 3);
        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The title holds the POI JSON written when the marker was added, so the tap
                // recovers the full POI from it.
                PoiModels.MapPoiModel mapPoiModel = Jsons.parseJson(marker.getTitle(), PoiModels.MapPoiModel.class);
                // No web URL is passed; the city is this screen's cityName extra, and the parsed
                // POI also goes in as the NewParamsModel.
                changeDetail("", mapPoiModel.category, mapPoiModel.id, name, mapPoiModel.latitude, mapPoiModel.longitude, mapPoiModel.img, mapPoiModel.name, mapPoiModel);
                return true;
            }
        };
        mapUtils.getInitMapCamera(this);
        mapUtils.setMarkerClick(markerClickListener);
        // When the camera stops moving, change receives the new bounds and markers are requested
        // for them.
        mapUtils.onCameraChangeFinish(this);
    }

    /**
     * Shrinks the previous marker from 1.5 back to 1.0 and grows the tapped one from 1.0 to 1.5,
     * each over 300 ms, so only one marker is kept enlarged.
     */
    public void markerClick(Marker marker) {
        if (lastAnimMarker != null) {
            ScaleAnimation markerAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f);
            markerAnimation.setDuration(300);//动画时间
            markerAnimation.setFillMode(0);
            lastAnimMarker.setAnimation(markerAnimation);
            lastAnimMarker.startAnimation();
        }
        ScaleAnimation markerAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f);
        markerAnimation.setDuration(300);//动画时间
        markerAnimation.setFillMode(0);
        marker.setAnimation(markerAnimation);
        marker.startAnimation();
        lastAnimMarker = marker;
    }

    @Override
    protected void initListener() {
        super.initListener();
        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                // Only states 4 and 3 are acted on; any other state leaves both fragments as they
                // are.
                if (newState == 4) {
                    //收起
                    poiFragment.closeBottom();
                    // The detail fragment is only told when it is non-null.
                    if (poiDetailFragment != null) poiDetailFragment.closeBottom();
                } else if (newState == 3) {
                    //展开
                    poiFragment.openBottom();
                    if (poiDetailFragment != null) poiDetailFragment.openBottom();
                }
            }

            @Override
            public void onSlide(View view, float v) {
            }
        });


    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getPoiListInfo(Map<String, Object> params) {
        LogUtils.i("params == " + params.toString());
        this.params = params;
        requestMapData();
    }

    NewParamsModel onePoi;

    @Override
    public void changeDetail(String web_page_url, int poiType, String poiId, String cityName, double latitude, double longitude, String poiImg, String poiName, NewParamsModel onePoi) {
        this.onePoi = onePoi;
        refreshMapPoi(new PoiItemInfo(poiId, poiType, poiImg, poiName, longitude, latitude));
        // JSON payload for the detail and share pages; longitude and latitude are stored as
        // strings via concatenation, while the start coordinates are put in as they are.
        JSONObject poiInfo = new JSONObject();
        try {
            poiInfo.put("poiId", poiId);
            poiInfo.put("poiType", poiType);
            poiInfo.put("upperPoiType", 0);
            poiInfo.put("longitude", "" + longitude);
            poiInfo.put("latitude", "" + latitude);
            poiInfo.put("isHaveUpper", 0);
            poiInfo.put("pageType", 1);
            // Start coordinates are only added when a start point came with the intent.
            if (startingPoint != null) {
                poiInfo.put("startLatitude", startingPoint.latitude);
                poiInfo.put("startLongitude", startingPoint.longitude);
            }
            // The detail page reads the POI as a PoiBean: the tapped POI with its city fields.
            PoiBean poiItem = new PoiBean();
            poiItem.poiId = poiId;
            poiItem.poiType = poiType;
            poiItem.poiName = poiName;
            poiItem.latitude = latitude;
            poiItem.longitude = longitude;
            // Prefers the POI's own full city name and falls back to cityName: with onePoi null,
            // cityName is used.
            poiItem.pmsCityFullName = onePoi != null && onePoi.pmsCityFullName != null ? onePoi.pmsCityFullName : cityName;
            poiItem.cityPlayTime = onePoi != null ? onePoi.cityPlayTime : null;
            // The JSON is URL-encoded so it can sit as the poiInfo query value; the same JSON
            // feeds both the detail and the share URL, and poiState carries the sheet's current
            // state, or 0 when there is no behavior.
            ARouter.getInstance().build("/find/activity_detail").
                    withString("web_page_url", "poiDetail?poiInfo=" + URLEncoder.encode(poiInfo.toString(), "UTF-8"))
                    .withString("poi_share_url", "poiDetailShare?poiInfo=" + URLEncoder.encode(poiInfo.toString(), "UTF-8"))
                    .withInt("poiType", poiType)
                    .withString("poiId", poiId)
                    .withString("cityName", cityName)
                    .withString("poiImg", poiImg)
                    .withString("poiName", poiName)
                    .withParcelable("poiStartingModel", startingPoint)
                    .withInt("poiState", behavior != null ? behavior.getState() : 0)
                    .withSerializable("poiItemModel", poiItem)
                    .navigation(this);
        } catch (JSONException | UnsupportedEncodingException e) {
            // A failed put or encoding skips the navigation, but the marker has already been
            // refreshed.
            e.printStackTrace();
        }
    }

    @Override
    public void getWeather(List<WeatherModel> weatherModels) {
    }

    @Override
    public void getMapPoiList(FindMapPoiModel findMapPoiModel) {
        // Clears every marker and draws the new batch: icon from category and name, title as the
        // POI's JSON for later lookup, centred on its coordinate, with no info window and no
        // dragging.
        markerOptions = new ArrayList<>();
        mapUtils.clearMarker();
        for (PoiModels.MapPoiModel models : findMapPoiModel.mapPois) {
            markerOptions.add(new MarkerOptions().
                    position(new LatLng(models.latitude, models.longitude))
                    .icon(
                            BitmapDescriptorFactory.
                                    fromBitmap(
                                            markerUtils.cretePoiMarker(models.category, models.name)
                                    )
                    )
                    .title(Jsons.toJson(models))

                    .infoWindowEnable(false)
                    .anchor(0.5f, 0.5f)
                    .draggable(false)
            );
        }
        mapUtils.addMarkers(markerOptions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapUtils.onDestory();
        // Unregisters the subscriber added in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results reach the detail fragment; every result still goes to the
        // superclass.
        if (resultCode == RESULT_OK) {
            if (poiDetailFragment != null) {
                poiDetailFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeRouterEvent event) {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMapPoi(PoiItemInfo poiModel) {
        if (poiModel == null) return;
        try {
            boolean isHave = false;
            for (Marker mapMarker : mapUtils.getMapMarkers()) {
                PoiModels.MapPoiModel mapPoiModel = Jsons.parseJson(mapMarker.getTitle(), PoiModels.MapPoiModel.class);
                if (mapPoiModel == null) return;
                if (mapPoiModel.id.equals(poiModel.id)) {
                    isHave = true;
                }
            }

            if (!isHave) {

                // The field is replaced by a one-item list, so it no longer holds the last full
                // batch.
                markerOptions = new ArrayList<>();
                markerOptions.add(new MarkerOptions().
                        position(new LatLng(poiModel.latitude, poiModel.longitude))
                        .icon(
                                BitmapDescriptorFactory.
                                        fromBitmap(
                                                markerUtils.cretePoiMarker(poiModel.category, poiModel.name)
                                        )
                        )
                        .title(Jsons.toJson(poiModel))
                        .infoWindowEnable(false)
                        .anchor(0.5f, 0.5f)
                        .draggable(false)
                );
                mapUtils.addMarkers(markerOptions);
            }
            // Fetched again after the add so the new marker can be found and highlighted.
            List<Marker> markerOptionses = mapUtils.getMapMarkers();
            if (markerOptionses != null) {
                for (Marker mapMarker : markerOptionses) {
                    PoiModels.MapPoiModel mapPoiModel = Jsons.parseJson(mapMarker.getTitle(), PoiModels.MapPoiModel.class);
                    if (mapPoiModel == null) return;
                    if (mapPoiModel.id.equals(poiModel.id)) {
                        markerClick(mapMarker);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void change(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
        requestMapData();
    }

    private void requestMapData() {
        // Both inputs are needed; the request sends the visible box as min and max longitude, then
        // min and max latitude.
        if (params != null && cameraInfo != null) {
            mPresenter.getMapPois(params, cameraInfo.longitudeMin, cameraInfo.longitudeMax, cameraInfo.latitudeMin, cameraInfo.latitudeMax);
        }
    }
}
