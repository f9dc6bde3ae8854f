/*
 * Embeds an AMap map view and drives everything drawn on it: trip markers, filtered recommendation
 * and wait-list markers, open-city markers, POI keyword searches and driving routes. init must run
 * first, because every map call uses the aMap field and most public methods do nothing or fail
 * until it is set. setOverviewMarker and setMarkerFilter build a MapShowModelBean and hand it to
 * addTripMarker. addTripMarker clears the map, picks either a nationwide city view or a detailed
 * view, installs the matching marker-click handler, and then either starts per-leg route searches
 * through getPoiRouter or re-adds the route markers. Searches are asynchronous, and their results
 * come back through SDK listeners that write shared fields (query, mDriveRouteResult,
 * allDrivePath) and call the caller's callback interfaces. Tap state (currentCity, clickMaker,
 * clickMap) and lastJourneyListStr carry over from one addTripMarker call to the next.
 */
package com.travel.app.map.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.Jsons;
import com.raltefen.pub_mod.bean.MapShowModelBean;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.travel.app.map.callback.CalAllTimeAndKMCallBack;
import com.travel.app.map.callback.CalTimeAndKMCallBack;
import com.travel.app.map.callback.CameraChangeCallBack;
import com.travel.app.map.callback.PoiSearchCallBack;
import com.travel.app.map.callback.RouterCalCallBack;
import com.travel.app.map.model.CameraInfo;
import com.travel.app.map.model.Constants;
import com.travel.app.map.model.MapFilterModel;
import com.travel.app.map.overlay.OnlyRouteOverlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The instance is its own POI search listener, so only one keyword search is tracked at a time;
 * each searchPOI call replaces query and callBack, and results for older queries are dropped in
 * onPoiSearched.
 */
public class MapUtils implements PoiSearch.OnPoiSearchListener {


    private AMapOptions mapOptions;
    private MapView mMapView = null;

    private AMap aMap;
    /**
     * Cleared by initZoom after its first single-point zoom, so later single-point journeys on
     * this instance leave the camera where it is.
     */
    private boolean isFirst = true;
    private PoiSearch poiSearch;
    private PoiResult poiResult;
    /**
     * Latest POI query; onPoiSearched compares incoming results against it to discard answers to
     * superseded searches.
     */
    private PoiSearch.Query query;

    /**
     * Receiver for the latest POI search only; a new searchPOI call replaces it even if an earlier
     * search is still pending.
     */
    private PoiSearchCallBack callBack;
    private DriveRouteResult mDriveRouteResult;
    /**
     * Last camera position that was reported to a CameraChangeCallBack, used as the reference
     * point for filtering small moves.
     */
    private CameraPosition mCameraPosition;

    /**
     * Set when a city marker is tapped. It becomes the POI search city, the center point, and it
     * takes addTripMarker out of the nationwide view.
     */
    private OpenCityBean currentCity;
    /**
     * Path drawn near the start of addTripMarker; reset to null there when the journey has fewer
     * than two points, so it is not drawn again.
     */
    private DrivePath drivePath;
    /**
     * Steps of all legs joined by getPoiRouter; addTripMarker redraws it after placing markers.
     */
    private DrivePath allDrivePath;
    private LatLng centerPoint;
    /**
     * Marker currently shown enlarged with its info window; clickMap holds its original bitmap so
     * the icon can be restored on the next marker tap or map tap.
     */
    public Marker clickMaker;
    private Bitmap clickMap;
    private Context context;
    private double LaOffset = 0.011187;
    private double LoOffset = 0.00000000000000;

    /**
     * The context must be an Activity for init and for route markers, since both cast it.
     */
    public MapUtils(Context context) {
        this.context = context;
    }

    /**
     * Creates the map view with an initial camera, attaches it to group and forwards onCreate;
     * aMap stays null until this runs. xy_h divides the screen height to place the map center,
     * e.g. a 1920 px tall screen with xy_h 2 centers at y 960, and with xy_h 3 at y 640.
     */
    public void init(Bundle savedInstanceState, ViewGroup group, LatLng latLng, float zoom, int xy_h) {
        mapOptions = new AMapOptions();
        // CameraPosition arguments are target, zoom, tilt 0 and bearing 0, so the map opens flat
        // and north-up.
        mapOptions.camera(new CameraPosition(latLng, zoom, 0, 0));
        mMapView = new MapView((Activity) context, mapOptions);
        group.addView(mMapView);
        // onCreate has to reach the MapView before getMap is used, so the view can set itself up
        // and restore from savedInstanceState.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setMapType(4);
        // Rotation gestures and on-screen zoom buttons are turned off; zooming and panning still
        // work by touch.
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        setPointToCenter(aMap, xy_h);
    }

    /**
     * Same setup as the other init, plus a custom info window adapter and a map-tap handler that
     * undoes the marker enlargement done in the detailed-view click handler.
     */
    public void init(Bundle savedInstanceState, ViewGroup group, LatLng latLng, float zoom, int xy_h, AMap.InfoWindowAdapter infoWindowAdapter) {
        mapOptions = new AMapOptions();
        mapOptions.camera(new CameraPosition(latLng, zoom, 0, 0));
        mMapView = new MapView((Activity) context, mapOptions);
        group.addView(mMapView);
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setMapType(4);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        aMap.setOnMapClickListener(latLng1 -> {
            // clickMaker is left set after a map tap, so the next marker tap restores that same
            // marker's icon again before enlarging the new one.
            if (clickMaker != null) {
                clickMaker.hideInfoWindow();
                clickMaker.setIcon(BitmapDescriptorFactory.fromBitmap(clickMap));
            }
        });
        setPointToCenter(aMap, xy_h);
    }

    /**
     * Does nothing before init.
     */
    public void setMapType(int type) {
        if (aMap != null) {
            aMap.setMapType(type);
        }
    }

    public AMap getMap() {
        return aMap;
    }

    /**
     * Registers a camera listener that replaces any earlier one and reports the visible area only
     * after a real move. Screen width and height are read once here, so a later change in window
     * size is not reflected in the reported bounds.
     */
    public void onCameraChangeFinish(CameraChangeCallBack callBack) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        if (aMap != null) {
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Reports on the first finish, when the target moved more than 200 m
                    // (calculateLineDistance returns metres), or when zoom changed. Example: three
                    // 150 m pans in one direction at the same zoom. The first is ignored, and the
                    // second is 300 m from the stored position and is reported.
                    if (mCameraPosition == null || AMapUtils.calculateLineDistance(mCameraPosition.target, cameraPosition.target) > 200.0f ||
                            mCameraPosition.zoom != cameraPosition.zoom) {
                        // Only reported positions are stored, so small moves add up against the
                        // last report instead of resetting the reference each time.
                        mCameraPosition = cameraPosition;
                        // Screen points at 10%/10% and 90%/60% of
                        // width and height. Example: 1080x1920 gives (108, 192) and (972, 1152).
                        // The min/max below makes the result independent of which corner maps
                        // where.
                        LatLng topLeft = aMap.getProjection().fromScreenLocation(new Point(width / 10, height / 10));
                        LatLng bottomRight = aMap.getProjection().fromScreenLocation(new Point(width * 9 / 10, height * 3 / 5));
                        double minLongitude = Math.min(topLeft.longitude, bottomRight.longitude);
                        double maxLongitude = Math.max(topLeft.longitude, bottomRight.longitude);
                        double minLatitude = Math.min(topLeft.latitude, bottomRight.latitude);
                        double maxLatitude = Math.max(topLeft.latitude, bottomRight.latitude);
                        // Here callBack is the method parameter, which shadows the POI-search
                        // field of the same name. The fifth argument is the camera target's
                        // longitude.
                        callBack.change(new CameraInfo(minLongitude, maxLongitude, minLatitude, maxLatitude, cameraPosition.target.longitude));
                    }
                }
            });
        }
    }

    /**
     * 设置中心点位置
     *
     * @param aMap
     * @param xy_h
     */
    public void setPointToCenter(AMap aMap, int xy_h) {
        // Screen size comes from GlobalContext's window manager, not from this instance's context.
        Display defaultDisplay = GlobalContext.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Uses the aMap argument rather than the field. x is the horizontal middle and y is height
        // / xy_h, so an xy_h of 0 throws ArithmeticException.
        aMap.setPointToCenter(point.x / 2, point.y / xy_h);
    }

    /**
     * addTripMarker installs its own click listener, so a listener set here is replaced by the
     * next addTripMarker call.
     */
    public void setMarkerClick(AMap.OnMarkerClickListener onMarkerClickListener) {
        if (aMap != null) {
            aMap.setOnMarkerClickListener(onMarkerClickListener);
        }
    }

    /**
     * aMap.clear removes every overlay, route lines included, which is why addTripMarker redraws
     * routes after calling this.
     */
    public void clearMarker() {
        if (aMap != null) {
            aMap.clear();
        }
    }

    /**
     * Returns null before init; after it, only markers within the current screen are returned.
     */
    public List<Marker> getMapMarkers() {
        if (aMap != null) {
            return aMap.getMapScreenMarkers();
        }
        return null;
    }

    /**
     * The false flag keeps the camera where it is while markers are added. Does nothing before
     * init.
     */
    public void addMarkers(ArrayList<MarkerOptions> markerOptionses) {
        if (aMap != null) {
            aMap.addMarkers(markerOptionses, false);
        }
    }

    public void changeCamera(CameraUpdate cameraUpdate, AMap.CancelableCallback cancelableCallback) {
        // The log line reads the zoom of the update before the null check, so a null cameraUpdate
        // throws even when the map is missing.
        LogUtils.e("zoomLevel---", cameraUpdate.getCameraUpdateFactoryDelegate().zoom + ",");
        if (aMap != null) {
            // 10 is the animation length in milliseconds, so the move is practically immediate.
            aMap.animateCamera(cameraUpdate, 10, cancelableCallback);
        }
    }

    /**
     * Keyword search restricted to a city name, taken from currentCity when one has been tapped
     * and otherwise from a fixed default. setCityLimit(false) still allows results outside that
     * city. Results arrive in onPoiSearched, which forwards them to callBack.
     */
    public void searchPOI(Context context, String keyword, int pageNum, PoiSearchCallBack callBack) {
        this.callBack = callBack;
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(keyword, "",
                currentCity != null ? currentCity.cityName : "北京");
        query.setCityLimit(false);
        // The "all" extension level asks the service for the detailed POI fields rather than the
        // basic set.
        query.setExtensions("all");
        // 设置每页最多返回多少条poiitem
        query.setPageSize(20);
        // 设置查询页码
        query.setPageNum(pageNum);

        // A new PoiSearch is built for every call; each one reports back to this instance.
        poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Same search as the other overload, but the city is given by the caller instead of being
     * taken from currentCity.
     */
    public void searchPOI(Context context, String keyword, int pageNum, String citycode, PoiSearchCallBack callBack) {
        this.callBack = callBack;
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(keyword, "", citycode);
        query.setCityLimit(false);
        query.setExtensions("all");
        // 设置每页最多返回多少条poiitem
        query.setPageSize(20);
        // 设置查询页码
        query.setPageNum(pageNum);

        poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Only destroys the map view; aMap and the other fields keep their references.
     */
    public void onDestory() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * One marker per journey point, chosen by showType: 1 and 2 use text labels, 3 uses the
     * overview bitmap, and 4 is numbered; other values get no marker. Each title is the point
     * serialized to JSON, so click handlers can parse it back.
     */
    public void addRouterMarker(Activity activity, List<PoiBean> tripDetailBs) {
        MarkerUtils markerUtils = new MarkerUtils(activity);
        ArrayList<MarkerOptions> markerOptionsArr = new ArrayList<>();
        boolean isStart = false;
        for (int i = 0; i < tripDetailBs.size(); i++) {
            switch (tripDetailBs.get(i).showType) {
                case 1:
                    // Once a type-1 point has been seen, numbered points use i instead of i + 1.
                    // Example: [1, 4, 4, 2] labels the stops "1" and "2", and [4, 4] without a
                    // start also gives "1" and "2".
                    isStart = true;
                    markerOptionsArr.add(new MarkerOptions()
                            .position(new LatLng(tripDetailBs.get(i).latitude, tripDetailBs.get(i).longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.getMarkerBitmap("起")))
                            .title(Jsons.toJson(tripDetailBs.get(i)))
                            .anchor(0.5f, 0.5f)
                            .draggable(false));
                    break;
                case 2:
                    markerOptionsArr.add(new MarkerOptions()
                            .position(new LatLng(tripDetailBs.get(i).latitude, tripDetailBs.get(i).longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.getMarkerBitmap("终")))
                            .title(Jsons.toJson(tripDetailBs.get(i)))
                            .anchor(0.5f, 0.5f)
                            .draggable(false));
                    break;
                case 3:
                    markerOptionsArr.add(new MarkerOptions()
                            .position(new LatLng(tripDetailBs.get(i).latitude, tripDetailBs.get(i).longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.getOverViewBitmap()))
                            .title(Jsons.toJson(tripDetailBs.get(i)))
                            .anchor(0.5f, 0.5f)
                            .draggable(false));
                    break;
                case 4:
                    // The numbering only accounts for type-1 points that come before this one; a
                    // start placed later in the list does not shift earlier labels.
                    markerOptionsArr.add(new MarkerOptions()
                            .position(new LatLng(tripDetailBs.get(i).latitude, tripDetailBs.get(i).longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.getMarkerBitmap(String.valueOf(!isStart ? i + 1 : i))))
                            .title(Jsons.toJson(tripDetailBs.get(i)))
                            .anchor(0.5f, 0.5f)
                            .draggable(false));
                    break;
                default:
                    break;
            }
        }

        addMarkers(markerOptionsArr);
    }

    /**
     * All points get the same share bitmap, regardless of showType, with the same JSON title so
     * taps can be parsed.
     */
    public void addShareRouterMarker(Activity activity, List<PoiBean> tripDetailBs) {
        MarkerUtils markerUtils = new MarkerUtils(activity);
        ArrayList<MarkerOptions> markerOptionsArr = new ArrayList<>();
        for (int i = 0; i < tripDetailBs.size(); i++) {
            markerOptionsArr.add(new MarkerOptions()
                    .position(new LatLng(tripDetailBs.get(i).latitude, tripDetailBs.get(i).longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.getShareMarkerBitmap()))
                    .title(Jsons.toJson(tripDetailBs.get(i)))
                    .anchor(0.5f, 0.5f)
                    .draggable(false));
        }

        addMarkers(markerOptionsArr);
    }

    /**
     * 列表缩放
     *
     * @param activity
     * @param journeyList
     */
    public void setOverviewMarker(Activity activity, List<PoiBean> journeyList, List<OpenCityBean> openCityList) {
        // Only the journey is passed on. The bean's other lists keep whatever defaults
        // MapShowModelBean gives them, and addTripMarker iterates them without null checks.
        MapShowModelBean mapShowModelBean = new MapShowModelBean();
        mapShowModelBean.journeyList = journeyList;
        addTripMarker(activity, mapShowModelBean);
    }

    /**
     * 过滤显示
     */
    public void setMarkerFilter(Activity activity, MapFilterModel mapFilterModel, MapShowModelBean showModelBean) {

        // Builds a filtered copy. Wait-list items are filtered one by one by type code, while each
        // recommendation category is passed on whole or not at all.
        MapShowModelBean newBean = new MapShowModelBean();
        newBean.waitList = new ArrayList<>();
        // chi gets an empty list so it stays iterable when its flag is off; zhu, you and yu keep
        // the bean's defaults.
        newBean.recommendBean.chi = new ArrayList<>();
        if (mapFilterModel.hasWait) {
            for (PoiBean poiBean : showModelBean.waitList) {
                // poiType is compared as text against the codes 1, 2, 4 and 6, each tied to one
                // flag. Example: a poiType of 4 is kept only when hasInteresting is set, and any
                // other code never passes.
                if ((mapFilterModel.hasEat && String.valueOf(poiBean.poiType).equals("1"))
                        || (mapFilterModel.hasAccommodation && String.valueOf(poiBean.poiType).equals("2"))
                        || (mapFilterModel.hasInteresting && String.valueOf(poiBean.poiType).equals("4"))
                        || (mapFilterModel.hasLeisure && String.valueOf(poiBean.poiType).equals("6"))) {
                    newBean.waitList.add(poiBean);
                }
            }
        }

        // Recommendation lists are shared by reference with showModelBean, not copied.
        if (mapFilterModel.hasRecommend) {
            if (mapFilterModel.hasEat) {
                newBean.recommendBean.chi = showModelBean.recommendBean.chi;
            }
            if (mapFilterModel.hasAccommodation) {
                newBean.recommendBean.zhu = showModelBean.recommendBean.zhu;
            }
            if (mapFilterModel.hasInteresting) {
                newBean.recommendBean.you = showModelBean.recommendBean.you;
            }
            if (mapFilterModel.hasLeisure) {
                newBean.recommendBean.yu = showModelBean.recommendBean.yu;
            }
        }

        // Journey and city lists pass through unfiltered.
        newBean.journeyList = showModelBean.journeyList;
        newBean.openCityList = showModelBean.openCityList;

        addTripMarker(activity, newBean);
    }

    /**
     * Redraws the whole map from one bean. The order is: clear, optional first zoom, previous
     * route, then either the nationwide city view or the detailed POI view, then the route.
     */
    private void addTripMarker(Activity activity, MapShowModelBean showModelBean) {
        // Clearing first means every marker and route line below must be added again on each call.
        clearMarker();
        MarkerUtils markerUtils = new MarkerUtils(activity);

        initZoom(showModelBean.journeyList);
        // Draws the previous drivePath before it is possibly reset; drivingRouteOverlay ignores
        // null.
        drivingRouteOverlay(drivePath);
        if (showModelBean.journeyList == null || showModelBean.journeyList.size() < 2) {
            drivePath = null;
        }

        // The nationwide view is used only when there is no journey, no tapped city and all four
        // recommendation lists are empty; the wait list is not checked.
        if (CollectionUtils.isEmpty(showModelBean.journeyList) && currentCity == null && CollectionUtils.isEmpty(showModelBean.recommendBean.chi)
                && CollectionUtils.isEmpty(showModelBean.recommendBean.yu) && CollectionUtils.isEmpty(showModelBean.recommendBean.zhu)
                && CollectionUtils.isEmpty(showModelBean.recommendBean.you)) {
            centerPoint = Constants.CHENGDU;
            // Zoom 4.2 on a fixed constant shows the whole country.
            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(Constants.CHENGDU, 4.2f, 0, 0)), null);
            // The city list is a reused field, so it is cleared to avoid adding each city twice.
            markerOptionsCITY.clear();
            if (showModelBean.openCityList == null) {
                // Returning here skips the route handling, so lastJourneyListStr keeps its old
                // value.
                return;
            }
            for (OpenCityBean openCityBean : showModelBean.openCityList) {
                markerOptionsCITY.add(new MarkerOptions()
                        .position(new LatLng(openCityBean.latitude, openCityBean.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.createCityMarker(openCityBean.cityName, 0, 1)))
                        .infoWindowEnable(false)
                        .title(Jsons.toJson(openCityBean))
                        .anchor(0.5f, 0.5f)
                        .draggable(false));
            }
            addMarkers(markerOptionsCITY);
            // City tap: the title is parsed as an OpenCityBean, stored as currentCity, posted on
            // EventBus, and the camera moves to zoom 8.6. Returning false lets the SDK's default
            // marker handling run as well.
            aMap.setOnMarkerClickListener(marker -> {
                currentCity = Jsons.parseJson(marker.getTitle(), OpenCityBean.class);
                EventBus.getDefault().post(currentCity);
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(currentCity.latitude, currentCity.longitude), 8.6f, 0, 0)), null);
                return false;
            });
        } else {
            // In the detailed view, city markers are added as well when zoomed out below 9. The
            // zoom is read once here, so later zooming does not add or remove them.
            if (aMap.getCameraPosition().zoom < 9 && showModelBean.openCityList != null) {
                markerOptionsCITY.clear();
                for (OpenCityBean openCityBean : showModelBean.openCityList) {
                    markerOptionsCITY.add(new MarkerOptions()
                            .position(new LatLng(openCityBean.latitude, openCityBean.longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.createCityMarker(openCityBean.cityName, 0, 1)))
                            .infoWindowEnable(false)
                            .title(Jsons.toJson(openCityBean))
                            .anchor(0.5f, 0.5f)
                            .draggable(false));
                }
                addMarkers(markerOptionsCITY);
            }

            // A tapped city wins as the center. With no city but a non-empty journey, the center
            // is cleared; otherwise it keeps its last value.
            if (currentCity != null) {
                centerPoint = new LatLng(currentCity.latitude, currentCity.longitude);
            } else if (!CollectionUtils.isEmpty(showModelBean.journeyList)) {
                centerPoint = null;
            }

            // Each recommendation category is rebuilt from scratch. Names appear on icons only
            // above zoom 14, so at 15 they are labelled and at 14 they are not. Each list must be
            // non-null here.
            markerOptionsCHI.clear();
            for (PoiBean poiBean : showModelBean.recommendBean.chi) {
                String name = "";
                if (aMap.getCameraPosition().zoom > 14) {
                    name = poiBean.poiShortName;
                }
                markerOptionsCHI.add(new MarkerOptions()
                        .position(new LatLng(poiBean.latitude, poiBean.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.cretePoiMarker(poiBean.poiType, name)))
                        .title(Jsons.toJson(poiBean))
                        .anchor(0.5f, 0.5f)
                        .draggable(false));
            }
            addMarkers(markerOptionsCHI);

            markerOptionsYOU.clear();
            for (PoiBean poiBean : showModelBean.recommendBean.you) {
                String name = "";
                if (aMap.getCameraPosition().zoom > 14) {
                    name = poiBean.poiShortName;
                }
                markerOptionsYOU.add(new MarkerOptions()
                        .position(new LatLng(poiBean.latitude, poiBean.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.cretePoiMarker(poiBean.poiType, name)))
                        .title(Jsons.toJson(poiBean))
                        .anchor(0.5f, 0.5f)
                        .draggable(false));
            }
            addMarkers(markerOptionsYOU);

            markerOptionsZHU.clear();
            for (PoiBean poiBean : showModelBean.recommendBean.zhu) {
                String name = "";
                if (aMap.getCameraPosition().zoom > 14) {
                    name = poiBean.poiShortName;
                }
                markerOptionsZHU.add(new MarkerOptions()
                        .position(new LatLng(poiBean.latitude, poiBean.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.cretePoiMarker(poiBean.poiType, name)))
                        .title(Jsons.toJson(poiBean))
                        .anchor(0.5f, 0.5f)
                        .draggable(false));
            }
            addMarkers(markerOptionsZHU);

            markerOptionsYU.clear();
            for (PoiBean poiBean : showModelBean.recommendBean.yu) {
                String name = "";
                if (aMap.getCameraPosition().zoom > 14) {
                    name = poiBean.poiShortName;
                }
                markerOptionsYU.add(new MarkerOptions()
                        .position(new LatLng(poiBean.latitude, poiBean.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.cretePoiMarker(poiBean.poiType, name)))
                        .title(Jsons.toJson(poiBean))
                        .anchor(0.5f, 0.5f)
                        .draggable(false));
            }
            addMarkers(markerOptionsYU);

            // Wait-list icons always use type code 999, whatever the item's own poiType.
            markerOptionsWAIT.clear();
            for (PoiBean poiBean : showModelBean.waitList) {
                String name = "";
                if (aMap.getCameraPosition().zoom > 14) {
                    name = poiBean.poiShortName;
                }
                markerOptionsWAIT.add(new MarkerOptions()
                        .position(new LatLng(poiBean.latitude, poiBean.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(markerUtils.cretePoiMarker(999, name)))
                        .title(Jsons.toJson(poiBean))
                        .anchor(0.5f, 0.5f)
                        .draggable(false));
            }
            addMarkers(markerOptionsWAIT);

            // Detailed-view tap handler. A title whose parsed poiName is empty is treated as a
            // city marker and handled like a nationwide-view city tap at zoom 10; anything else is
            // a POI.
            aMap.setOnMarkerClickListener(marker -> {
                PoiBean poiBean = Jsons.parseJson(marker.getTitle(), PoiBean.class);
                if (TextUtils.isEmpty(poiBean.poiName)) {
                    currentCity = Jsons.parseJson(marker.getTitle(), OpenCityBean.class);
                    EventBus.getDefault().post(currentCity);
                    changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(currentCity.latitude, currentCity.longitude), 10, 0, 0)), null);
                } else {
                    // The previously enlarged marker is restored first, so at most one marker is
                    // enlarged at a time.
                    if (clickMaker != null) {
                        clickMaker.hideInfoWindow();
                        clickMaker.setIcon(BitmapDescriptorFactory.fromBitmap(clickMap));
                    }
                    clickMaker = marker;
                    // Tapping the already enlarged marker restores it just above, so the bitmap
                    // captured here is the original and the icon does not grow again. A 40x40 icon
                    // becomes 60x60 at scale 1.5.
                    BitmapDescriptor bitmapDescriptor = marker.getIcons().get(0);
                    clickMap = bitmapDescriptor.getBitmap();
                    Bitmap bm_big = BitMapUtils.bitMapScale(clickMap, 1.5f);
                    //更换 新的图标 与infoWindow
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(bm_big));

                    EventBus.getDefault().post(poiBean);

                    // Recenters on the POI but keeps the current zoom.
                    changeCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(
                                    new LatLng(poiBean.latitude, poiBean.longitude),
                                    aMap.getCameraPosition().zoom,
                                    0,
                                    0)), null);

                    marker.showInfoWindow();
                }
                // Returning true consumes the tap, so the info window shown above is the only one
                // displayed.
                return true;
            });
        }

        // Routes are searched again only when the serialized journey differs from the last call.
        // Otherwise only the route markers are re-added, since clearMarker removed them. The
        // activity serves as context and no route callback is given.
        if (!lastJourneyListStr.equals(showModelBean.getJourneyListStr())) {
            getPoiRouter(activity, System.currentTimeMillis(), showModelBean.journeyList, null);
        } else {
            addRouterMarker(activity, showModelBean.journeyList);
        }
        // Draws the route from the previous search. After a new search starts, this old path shows
        // until the completion in getPoiRouter draws the new one.
        drivingRouteOverlay(allDrivePath);
        lastJourneyListStr = showModelBean.getJourneyListStr();
    }

    /**
     * Zooms to level 10 on the journey only when it has exactly one point, and only on the first
     * such call for this instance.
     */
    private void initZoom(List<PoiBean> poiBeans) {
        if (poiBeans != null && poiBeans.size() == 1) {
            if (isFirst) {
                changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(poiBeans.get(0).latitude, poiBeans.get(0).longitude), 10, 0, 0)), null);
                isFirst = false;
            }
        }
    }

    /**
     * Reusable option lists, one per marker group; addTripMarker clears each one before refilling
     * it.
     */
    ArrayList<MarkerOptions> markerOptionsCHI = new ArrayList<>();
    ArrayList<MarkerOptions> markerOptionsZHU = new ArrayList<>();
    ArrayList<MarkerOptions> markerOptionsYOU = new ArrayList<>();
    ArrayList<MarkerOptions> markerOptionsYU = new ArrayList<>();
    ArrayList<MarkerOptions> markerOptionsWAIT = new ArrayList<>();
    ArrayList<MarkerOptions> markerOptionsCITY = new ArrayList<>();


    /**
     * Serialized journey from the last addTripMarker call that reached the route step, used to
     * skip repeated route searches.
     */
    String lastJourneyListStr = "";

    /**
     * Only result code 1000 with a non-null result for the current query reaches the callback; any
     * other outcome is dropped without notifying it.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == 1000) {
            if (poiResult != null) {
                // Guards against a slower, older search arriving after a newer searchPOI call
                // replaced query.
                if (poiResult.getQuery() != null && poiResult.getQuery().equals(query)) {
                    this.poiResult = poiResult;
                    ArrayList<PoiItem> poiItems = poiResult.getPois();
                    this.poiResult.getSearchSuggestionCitys();
                    callBack.result(poiItems);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    public void getInitMapCamera(CameraChangeCallBack cameraChangeCallBack) {
    }

    public void setMapMAX() {
    }

    public void setMapMin() {
    }


    /**
     * Splits n points into n - 1 legs searched in parallel. Counter i starts at 1 and rises by one
     * per finished leg, so with 4 points the legs take it to 4 and the completion branch runs
     * once. The one-element arrays let the lambda change totals. poiBeans must be non-null, since
     * its size is read before the emptiness check.
     */
    public void getPoiRouter(Context context, long key, List<PoiBean> poiBeans, RouterCalCallBack routerCalCallBack) {
        List<PoiBean> poiBeansResult = new ArrayList<>();
        // Slots are indexed by leg, so results can come back in any order and are still put in
        // journey order; the last slot is filled with the final point at completion.
        PoiBean mStartPoint[] = new PoiBean[poiBeans.size()];
        int[] allDis = {0};
        int[] allDur = {0};
        int[] i = {1};
        Log.e("AAAA--count[0]=", i[0] + ",poiBeans.size()==" + poiBeans.size());
        // A fresh path is created on every call; its steps are set only when all legs finish.
        allDrivePath = null;
        allDrivePath = new DrivePath();
        // Leg paths keyed by the leg index as text, filled by getPointTimeAndDuration and read
        // back in order at completion.
        Map<String, DrivePath> drivePathMap = new HashMap<>();
        List<DriveStep> steps = new ArrayList<>();
        if (!CollectionUtils.isEmpty(poiBeans)) {
            // A single point needs no route: totals of 0 are reported and only its marker is
            // added.
            if (poiBeans.size() == 1) {
                if (routerCalCallBack != null) {
                    routerCalCallBack.result(key, poiBeans, 0, 0);
                }
                addRouterMarker((Activity) context, poiBeans);
            } else {
                for (int index = 0; index < poiBeans.size() - 1; index++) {
                    PoiBean mEndPoint = poiBeans.get(index + 1);
                    PoiBean s = poiBeans.get(index);
                    // Each leg's callback runs when its search returns. If a leg gets no path, its
                    // callback never fires, the counter never reaches n, and the route, markers
                    // and camera fit are not produced.
                    getPointTimeAndDuration(key, drivePathMap, index, s, mEndPoint, (poiBean, pointIndex, dis, dur) -> {
                        allDis[0] += dis;
                        allDur[0] += dur;
                        mStartPoint[pointIndex] = poiBean;
                        i[0]++;
                        if (i[0] >= poiBeans.size()) {
                            mStartPoint[poiBeans.size() - 1] = poiBeans.get(poiBeans.size() - 1);
                            poiBeansResult.addAll(Arrays.asList(mStartPoint));
                            if (routerCalCallBack != null) {
                                routerCalCallBack.result(key, poiBeansResult, allDis[0], allDur[0]);
                            }
                            // Joins the leg steps in journey order. The keys mI + "" match the
                            // "%d" keys written per leg.
                            for (int mI = 0; mI < poiBeans.size() - 1; mI++) {
                                steps.addAll(drivePathMap.get(mI + "").getSteps());
                            }
                            allDrivePath.setSteps(steps);

                            drivingRouteOverlay(allDrivePath);
                            addRouterMarker((Activity) context, poiBeans);

                            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                            for (PoiBean point : poiBeans) {
                                boundsBuilder.include(new LatLng(point.latitude, point.longitude));
                            }
                            LatLngBounds bounds = boundsBuilder.build();
                            // Fits every journey point on screen with 200 px padding, with no
                            // animation.
                            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
                        }
                    });

                }
            }
        }
    }

    /**
     * 总耗时
     *
     * @param context
     * @param poiBean
     */
    private void getAllNavi(Context context, long key, List<PoiBean> poiBean, CalAllTimeAndKMCallBack cluAllTimeAndKMCallBack) {
        if (CollectionUtils.isEmpty(poiBean)) {
            return;
        }
        LatLonPoint mStartPoint = new LatLonPoint(poiBean.get(0).latitude, poiBean.get(0).longitude);
        int size = poiBean.size();
        LatLonPoint mEndPoint = new LatLonPoint(poiBean.get(size - 1).latitude, poiBean.get(size - 1).longitude);
        List<LatLonPoint> passPoints = new ArrayList<>();
        if (size > 2) {
            for (int index = 1; index < size - 1; index++) {
                LatLonPoint latLonPoint = new LatLonPoint(poiBean.get(index).latitude, poiBean.get(index).longitude);
                passPoints.add(latLonPoint);
            }
        }
        RouteSearch mRouteSearch = new RouteSearch(context);
        int[] allDis = new int[1];
        int[] allDur = new int[1];
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                Log.e("DriveRouteResult---", driveRouteResult.toString());

                if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                    if (driveRouteResult.getPaths().size() > 0) {
                        mDriveRouteResult = driveRouteResult;
                        drivePath = mDriveRouteResult.getPaths().get(0);
                        if (drivePath == null) {
                            return;
                        }
                        drivingRouteOverlay(drivePath);
                        addRouterMarker((Activity) context, poiBean);
                        allDis[0] = (int) drivePath.getDistance();
                        allDur[0] = (int) drivePath.getDuration();
                        cluAllTimeAndKMCallBack.result(key, allDis[0], allDur[0]);
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);

        Log.e("DriveRouteResult---", passPoints.size() + "");

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, passPoints, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * 画路线
     *
     * @param drivePath
     */
    private void drivingRouteOverlay(DrivePath drivePath) {
        // Does nothing for null. Otherwise it builds a new overlay without node icons, draws it,
        // and zoomToSpan moves the camera to fit the route, which can override an earlier camera
        // change.
        if (drivePath == null) {
            return;
        }
        OnlyRouteOverlay drivingRouteOverlay = new OnlyRouteOverlay(
                context, aMap, drivePath);
        drivingRouteOverlay.setNodeIconVisibility(false);
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.zoomToSpan();
    }

    /**
     * 获得两点间的路线、耗时
     *
     * @param index
     * @param mStartPoint
     * @param mEndPoint
     */
    private void getPointTimeAndDuration(long key, Map<String, DrivePath> drivePathMap, int index, PoiBean mStartPoint, PoiBean mEndPoint, CalTimeAndKMCallBack routerCalCallBack) {
        // Searches one driving leg (mode 0, no waypoints). On success it writes distance and
        // duration into the caller's start PoiBean, stores the path under the leg index, and then
        // calls back. With no paths, nothing is written and no callback happens.
        RouteSearch mRouteSearch = new RouteSearch(context);
        int[] allDis = new int[1];
        int[] allDur = new int[1];
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                    if (driveRouteResult.getPaths().size() > 0) {
                        mDriveRouteResult = driveRouteResult;
                        DrivePath drivePath = mDriveRouteResult.getPaths()
                                .get(0);
                        if (drivePath == null) {
                            return;
                        }
                        allDis[0] = (int) drivePath.getDistance();
                        allDur[0] = (int) drivePath.getDuration();
                        mStartPoint.dis = allDis[0];
                        mStartPoint.dur = allDur[0];
                        // Stored before the callback so the caller's completion check can read
                        // every leg's path from the map.
                        drivePathMap.put(String.format("%d", index), drivePath);
                        if (routerCalCallBack != null) {
                            routerCalCallBack.result(mStartPoint, index, allDis[0], allDur[0]);
                        }
                    }
                }

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });

        LatLonPoint mStartLatLonPoint = new LatLonPoint(mStartPoint.latitude, mStartPoint.longitude);
        LatLonPoint mEndLatLonPoint = new LatLonPoint(mEndPoint.latitude, mEndPoint.longitude);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartLatLonPoint, mEndLatLonPoint);

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * Driving distance and duration between two beans. The start bean is returned with index 0,
     * and unlike the leg search it is not modified.
     */
    public void getDriveTimeAndDuration(PoiBean mStartPoint, PoiBean mEndPoint, CalTimeAndKMCallBack routerCalCallBack) {
        RouteSearch mRouteSearch = new RouteSearch(context);
        int[] allDis = new int[1];
        int[] allDur = new int[1];
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                    if (driveRouteResult.getPaths().size() > 0) {
                        mDriveRouteResult = driveRouteResult;
                        DrivePath drivePath = mDriveRouteResult.getPaths()
                                .get(0);
                        if (drivePath == null) {
                            return;
                        }
                        allDis[0] = (int) drivePath.getDistance();
                        allDur[0] = (int) drivePath.getDuration();

                        if (routerCalCallBack != null) {
                            routerCalCallBack.result(mStartPoint, 0, allDis[0], allDur[0]);
                        }
                    }
                }

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });

        LatLonPoint mStartLatLonPoint = new LatLonPoint(mStartPoint.latitude, mStartPoint.longitude);
        LatLonPoint mEndLatLonPoint = new LatLonPoint(mEndPoint.latitude, mEndPoint.longitude);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartLatLonPoint, mEndLatLonPoint);

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    /**
     * Same as the bean overload, but the start is a raw pair. The result carries the end bean with
     * index 0.
     */
    public void getDriveTimeAndDuration(Pair<Double, Double> defNowLocation, PoiBean mEndPoint, CalTimeAndKMCallBack routerCalCallBack) {
        RouteSearch mRouteSearch = new RouteSearch(context);
        int[] allDis = new int[1];
        int[] allDur = new int[1];
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                    if (driveRouteResult.getPaths().size() > 0) {
                        mDriveRouteResult = driveRouteResult;
                        DrivePath drivePath = mDriveRouteResult.getPaths()
                                .get(0);
                        if (drivePath == null) {
                            return;
                        }
                        allDis[0] = (int) drivePath.getDistance();
                        allDur[0] = (int) drivePath.getDuration();

                        if (routerCalCallBack != null) {
                            routerCalCallBack.result(mEndPoint, 0, allDis[0], allDur[0]);
                        }
                    }
                }

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });

        // The pair's first value is used as latitude and the second as longitude, matching
        // LatLonPoint's argument order.
        LatLonPoint mStartLatLonPoint = new LatLonPoint(defNowLocation.first, defNowLocation.second);
        LatLonPoint mEndLatLonPoint = new LatLonPoint(mEndPoint.latitude, mEndPoint.longitude);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartLatLonPoint, mEndLatLonPoint);

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }
}
