/*
 * Shows a shareable trip card for a route handed over in intent extras, with share targets in a
 * grid below it. initView picks one of two modes. In poster mode a poster view is fed the route's
 * cities. In map mode a driving route is requested leg by leg between consecutive points; once
 * every leg has answered, the legs are joined and drawn, the camera fits all points, and a
 * screenshot of the map is laid over the live map. initData fills in user and trip details and
 * builds two QR bitmaps that a checkbox swaps between. The grid's final null entry saves the card
 * image instead of sharing it.
 */
package com.raltefen.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.king.zxing.util.CodeUtils;
import com.noober.background.BackgroundLibrary;
import com.raltefen.ability.HiAbility;
import com.raltefen.ability.share.ShareBundle;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.permission.PermissionUtil;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.library.utils.ThreadUtils;
import com.raltefen.library.utils.ViewUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.PosterItemModel;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.pub_mod.bean.RouterLatLng;
import com.raltefen.share.contract.ShareContract;
import com.raltefen.share.databinding.ActivityShareBinding;
import com.raltefen.share.presenter.SharePresenter;
import com.raltefen.share.utils.ViewSaveImageUtils;
import com.travel.app.map.callback.CalTimeAndKMCallBack;
import com.travel.app.map.overlay.OnlyRouteOverlay;
import com.travel.app.map.utils.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routing path; callers pass the extras isSharePosterImage and routerBean.
 */
@Route(path = "/share/shareActivity")
public class ShareActivity extends BaseActivity<SharePresenter, ActivityShareBinding> implements ShareContract.ShareView {

    //是否是分享海报 true是 false否
    @Autowired
    public boolean isSharePosterImage;

    //路线对象
    @Autowired
    public RouterBean routerBean;

    /**
     * Holds the map screenshot in map mode; it is created there and added to flPoster only once.
     */
    private ImageView mapImageView;
    private MapUtils mapUtils;

    /**
     * Becomes true when every leg's route callback has arrived; the camera listener in mapToBitmap
     * takes a screenshot only when this is set or the route has fewer than two points.
     */
    private boolean overLayEnd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected SharePresenter createPresenter() {
        return new SharePresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BackgroundLibrary.inject(this);
        RouterUtils.inject(this);
        initAdapter();
        if (isSharePosterImage) {//海报
            mBinding.poster.setVisibility(View.VISIBLE);
            //加载省的地图
            ArrayList<PosterItemModel> pathList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(routerBean.getCities())) {
                pathList.clear();
                pathList.addAll(routerBean.getCities());
            }
            mBinding.poster.setPathList(pathList);
        } else {//非海报
            mBinding.poster.setVisibility(View.GONE);
            //加载地图layout
            mapImageView = new ImageView(this);
            mapUtils = new MapUtils(this);
            // The map lives inside flPoster, the same container that later receives the screenshot
            // image.
            mapUtils.init(savedInstanceState, mBinding.flPoster, null, 0, 2);
            mapUtils.setMapType(2);
            // With gestures off, the camera stays where the bounds fit in getPoiRouter puts it, so
            // the screenshot frames the whole route.
            mapUtils.getMap().getUiSettings().setAllGesturesEnabled(false);
            mapUtils.getMap().getUiSettings().setZoomControlsEnabled(false);  //不显示控件
            drawOverLay(mapUtils);
        }
        // Clips the map frame to 8dp corners and the whole card to 16dp.
        ViewUtils.setClipViewCornerRadius(mBinding.flPoster, DisplayUtil.dip2px(8));
        ViewUtils.setClipViewCornerRadius(mBinding.clSharePoster, DisplayUtil.dip2px(16));
    }

    /**
     * 画地图图层
     *
     * @param mapUtils MapUtils
     */
    private void drawOverLay(MapUtils mapUtils) {
        getPoiRouter(routerBean.getJourneyLine(), mapUtils);
    }

    @Override
    protected void initData() {
        GlideUtils.loadCorner(mBinding.ivUserPic, UserHelper.getInstance().getUserIcon(), DisplayUtil.dip2px(18), R.mipmap.icon_head_default);
        if (TextUtils.isEmpty(UserHelper.getInstance().getName())) {
            // Masks an 11-digit run, keeping its first three and last four digits, e.g.
            // 12345678901 becomes 123****8901.
            mBinding.tvUserName.setText(UserHelper.getInstance().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            mBinding.tvUserName.setText(UserHelper.getInstance().getName());
        }
        if (routerBean != null) {
            mBinding.tvTripName.setText(routerBean.getJourneyName());
            mBinding.tvDay.setText(mPresenter.getSpannableBuilder(routerBean.getJourneyDays() + "", "天"));
            if (!CollectionUtils.isEmpty(routerBean.getCities())) {
                mBinding.tvCityCount.setText(mPresenter.getSpannableBuilder(routerBean.getCities().size() + "", "个城市"));
            }
            // The number of points on the route line is shown as the place count.
            mBinding.tvLocationCount.setText(mPresenter.getSpannableBuilder(routerBean.getJourneyLine().size() + "", "个地点"));
            mBinding.tvTotalKm.setText(mPresenter.getKm(routerBean.getJourneyKm()));
        }
        // The QR for the download URL and the QR for the share URL are built once and kept, so the
        // checkbox only swaps bitmaps.
        mDownloadBitmap = CodeUtils.createQRCode(routerBean.getDownAppUrl(), 200);
        mUserBitmap = CodeUtils.createQRCode(routerBean.getShareUrl(), 200);
        // Checked means the share-URL code, which is shown first.
        mBinding.cbFriendLook.setChecked(true);
        mBinding.ivQr.setImageBitmap(mUserBitmap);
    }

    /**
     * 地图缩放最大的区域转bitmap
     */
    private void mapToBitmap(AMap aMap) {
        // getPoiRouter registers this listener before its moveCamera call, so the camera change
        // that fits the route bounds is what triggers the screenshot.
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Takes the screenshot right away for routes with no legs to draw; otherwise it
                // waits until all legs are drawn.
                if (CollectionUtils.isEmpty(routerBean.getJourneyLine())
                        || routerBean.getJourneyLine().size() < 2 || overLayEnd) {
                    try {
                        // Waits one second, then posts the capture to the main thread through
                        // ThreadUtils.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                                @Override
                                public void onMapScreenShot(Bitmap bitmap) {
                                    // Later camera changes replace the image in the same view, and
                                    // the parent check keeps it from being added to flPoster
                                    // twice.
                                    Glide.with(mapImageView)
                                            .load(bitmap)
                                            .into(mapImageView);
                                    if (mapImageView.getParent() == null) {
                                        mBinding.flPoster.addView(mapImageView);
                                    }
                                }

                                //地图截屏回调接口，如果地图未完成初始化，返回为 null，截屏成功返回为 Bitmap；
                                @Override
                                public void onMapScreenShot(Bitmap bitmap, int status) {
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private ShareAdapter mShareAdapter;

    private void initAdapter() {
        // Channels are laid out three per row.
        mBinding.rvShareChannel.setLayoutManager(new GridLayoutManager(this, 3));
        mShareAdapter = new ShareAdapter();
        mBinding.rvShareChannel.setAdapter(mShareAdapter);
        List<ResolveInfo> resolvedChannels = queryLocalChannels(this, "*/*");
        // The null entry is the last grid item; the adapter draws it as the download tile, and a
        // click on it saves the card.
        resolvedChannels.add(null);
        mShareAdapter.setNewInstance(resolvedChannels);
    }


    @Override
    protected void initListener() {
        // A real channel shares the card as an image together with the trip title and share URL;
        // the null entry falls through to saveImageFile.
        mShareAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResolveInfo shareItemModel = mShareAdapter.getItem(position);
            if (shareItemModel != null) {
                ShareBundle shareBundle = new ShareBundle();
                shareBundle.title = routerBean.getJourneyName();
                shareBundle.summary = "你的好友给你分享一份旅行计划";
                shareBundle.targetUrl = routerBean.getShareUrl();
                shareBundle.type = "image/*";
                // The card is captured when the item is clicked, so the bitmap includes whichever
                // QR code is showing.
                shareBundle.bitmap = convertViewToBitmap(mBinding.clSharePoster);
                HiAbility.getInstance().shareChannel(this, shareItemModel, shareBundle);
            } else {
                saveImageFile();
            }
        });

        // Unchecked shows the download-URL code; checked shows the share-URL code.
        mBinding.cbFriendLook.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.ivQr.setImageBitmap(mUserBitmap);
            } else {
                mBinding.ivQr.setImageBitmap(mDownloadBitmap);
            }
        });
    }

    private Bitmap mDownloadBitmap;
    private Bitmap mUserBitmap;

    /**
     * 保存文件
     */
    private void saveImageFile() {
        // The rationale always asks again; if the permission is denied, nothing happens.
        PermissionUtil.Companion.permission(Manifest.permission_group.STORAGE)
                .rationale(shouldRequest -> shouldRequest.again(true))
                .callback(new PermissionUtil.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Saves a fresh capture of the card and passes the journey id with it.
                        ViewSaveImageUtils.saveBitmap(convertViewToBitmap(mBinding.clSharePoster), routerBean.getJourneyId());
                    }

                    @Override
                    public void onDenied() {

                    }
                }).request();
    }

    /**
     * Finds the activities that accept ACTION_SEND for the given MIME type and keeps only those in
     * the com.tencent.mm package, minus its AddFavoriteUI activity; an empty list means only the
     * download tile is shown.
     */
    private List<ResolveInfo> queryLocalChannels(Context context, String type) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(type);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolved = pm.queryIntentActivities(shareIntent, 0);
        List<ResolveInfo> resolvedChannels = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolved) {
            String packageName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            if (TextUtils.equals(packageName, "com.tencent.mm")) {
                if (!TextUtils.equals("com.tencent.mm.ui.tools.AddFavoriteUI", className)) {//微信收藏
                    resolvedChannels.add(resolveInfo);
                }
            }
        }
        return resolvedChannels;
    }

    /**
     * 跟据POI 得到线路规划 并画线
     *
     * @param poiBeans 点集合对象
     */
    public void getPoiRouter(List<RouterLatLng> poiBeans, MapUtils mapUtils) {
        //清除地图一切覆盖物
        mapUtils.getMap().clear();
        // This single path collects the steps of every leg, so the route is drawn as one overlay.
        final DrivePath drivePath = new DrivePath();
        // The counter starts at 1 and each leg's callback adds one; n points give n-1 legs, so it
        // reaches n on the last callback. Example: 4 points give 3 legs, and the count goes 2, 3,
        // 4, with 4 >= 4 on the third callback. A leg whose search yields no path never calls
        // back, so nothing is drawn.
        final int[] count = {1};

        LogUtils.e("AAAA--count[0]=",count[0] + ",poiBeans.size()==" + poiBeans.size());
        // Legs are keyed by their index as a string, so they are joined in route order whatever
        // order the searches finish in.
        Map<String, DrivePath> drivePathMap = new HashMap<>();
        final List<DriveStep> steps = new ArrayList<>();
        // With fewer than two points the loop never runs, so no search starts and nothing is
        // drawn.
        for (int i = 0; i < poiBeans.size() - 1; i++) {
            //得到两点之间 需要的时间和 距离
            RouterLatLng p1 = poiBeans.get(i);
            RouterLatLng p2 = poiBeans.get(i + 1);
            getPointTimeAndDuration(drivePathMap, i, p1, p2, new CalTimeAndKMCallBack() {
                @Override
                public void result(PoiBean routeEndPoiBean, int calPosition, int kMs, int time) {
                    count[0]++;
                    LogUtils.e("AAAA--count[0]=",count[0] + ",poiBeans.size()==" + poiBeans.size());
                    if (count[0] >= poiBeans.size()) {
                        overLayEnd = true;
                        //所有路线绘制完成走这里
                        for (int i = 0; i < poiBeans.size() - 1; i++) {
                            // Every key is present at this point, since the count only reaches
                            // size after all legs have been stored.
                            DrivePath path = drivePathMap.get(i + "");
                            steps.addAll(path.getSteps());
                        }
                        drivePath.setSteps(steps);
                        drivingRouteOverlay(drivePath, mapUtils.getMap());
                        mapUtils.addShareRouterMarker(ShareActivity.this, routerBean.getPoiList());
                        // The bounds cover every route point, not the shape of the drawn path.
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        for (RouterLatLng poiBean : poiBeans) {
                            boundsBuilder.include(new LatLng(poiBean.getLatitude(), poiBean.getLongitude()));
                        }
                        LatLngBounds latLngBounds = boundsBuilder.build();
                        // The listener is attached before moveCamera, so the bounds fit with 50
                        // padding triggers the screenshot; this move also overrides the zoomToSpan
                        // done in drivingRouteOverlay.
                        mapToBitmap(mapUtils.getMap());
                        mapUtils.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
                    }
                }
            });
        }
    }

    /**
     * 计算时间
     */
    private void getPointTimeAndDuration(Map<String, DrivePath> drivePathMap, int i, RouterLatLng p1, RouterLatLng p2,
                                         CalTimeAndKMCallBack routerCalCallBack) {
        // A new RouteSearch and listener are created for each leg, so the index i and the callback
        // are captured per leg.
        RouteSearch routeSearch = new RouteSearch(BitmapDescriptorFactory.getContext());
        // The arrays are single-element holders so the anonymous listener can write the distance
        // and duration.
        int[] duration = new int[1];
        int[] kmd = new int[1];
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // Only a result with at least one path reports back, and only the first path is
                // used; errorCode is not checked.
                if (result != null && result.getPaths() != null) {
                    if (result.getPaths().size() > 0) {
                        mDriveRouteResult = result;
                        final DrivePath drivePath = mDriveRouteResult.getPaths()
                                .get(0);
                        if (drivePath == null) {
                            return;
                        }
                        kmd[0] = (int) drivePath
                                .getDistance();
                        duration[0] = (int) drivePath
                                .getDuration();
                        // String.format("%d", i) gives the same key as the i + "" used for the
                        // lookup in getPoiRouter.
                        drivePathMap.put(String.format("%d", i), drivePath);
                        routerCalCallBack.result(null, i, kmd[0], duration[0]);
                    } else if (result != null && result.getPaths() == null) {
                    }
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(p1.getLatitude(), p1.getLongitude())
                , new LatLonPoint(p2.getLatitude(), p2.getLongitude()));
        // Plans a single driving route between the two points, with no waypoints and no areas or
        // roads to avoid.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null
                , null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    //绘制航线轨迹
    private void drivingRouteOverlay(DrivePath drivePath, AMap aMap) {
        if (drivePath == null) {
            return;
        }

        // The overlay hides node markers and draws the joined path in #7EF2DA; removeFromMap runs
        // before addToMap.
        OnlyRouteOverlay routeOverlay = new OnlyRouteOverlay(this
                , aMap, drivePath);
        routeOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
        routeOverlay.removeFromMap();
        routeOverlay.setRouterLineColor("#7EF2DA");
        routeOverlay.addToMap();
        routeOverlay.zoomToSpan();
    }

    /**
     * Holds whichever drive result arrived most recently; it is read only inside the callback that
     * sets it.
     */
    private DriveRouteResult mDriveRouteResult;


    /**
     * Copies the view's drawing cache with createBitmap, so the returned bitmap remains usable
     * after the cache is disabled.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mapUtils exists only in map mode, so poster mode skips this.
        if (mapUtils != null) {
            mapUtils.onDestory();
        }
    }

    /**
     * Binds each ResolveInfo to a tile showing its label and icon; a null item becomes the local
     * download tile.
     */
    private static class ShareAdapter extends BaseQuickAdapter<ResolveInfo, BaseViewHolder> {

        public ShareAdapter() {
            super(R.layout.adapter_share);
        }

        @Override
        protected void convert(BaseViewHolder holder, ResolveInfo resolveInfo) {
            if (resolveInfo != null) {
                PackageManager packageManager = getContext().getPackageManager();
                holder.setText(R.id.share_text, resolveInfo.loadLabel(packageManager));
                holder.setImageDrawable(R.id.share_icon, resolveInfo.loadIcon(packageManager));
            } else {
                holder.setText(R.id.share_text, getContext().getString(R.string.share_download_location));
                holder.setImageResource(R.id.share_icon, R.mipmap.icon_download);
            }
        }
    }
}
