/*
 * Runs the trip editing screen: a map on top and a bottom sheet that swaps between the day-editing
 * fragment and the adjust fragment, plus a card for a tapped map POI. initView fills the routed
 * fields, creates the shared TripEditViewModel and MapUtils, and shows the edit fragment; initData
 * and initListener then use that view model and map. View-model LiveData and EventBus events
 * (MapShowEvent, PoiBean, OpenCityBean, MapFilterModel) all lead into showMap, which stores lists
 * in mapShowModelBean and redraws markers with the current filter. Camera moves save the visible
 * bounds that later recommendation requests reuse. Adds and deletes go to the view model against
 * the day of whichever fragment is on screen.
 */
package com.raltefen.trip.ui.editv2;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.noober.background.BackgroundLibrary;
import com.raltefen.ability.HiAbility;
import com.raltefen.ability.share.ShareBundle;
import com.raltefen.common.base.ClickListener;
import com.raltefen.common.base.NoPresenterBaseActivity;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.route.RouterCenterAddressKt;
import com.raltefen.common.route.RouterFlag;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.widget.guideview.Guide;
import com.raltefen.common.widget.guideview.GuideBuilder;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.library.utils.MainHandler;
import com.raltefen.library.utils.StatusBarUtil;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.MapShowModel;
import com.raltefen.pub_mod.bean.MapShowModelBean;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.JourneyDaysBean;
import com.raltefen.trip.bean.TripBean;
import com.raltefen.trip.databinding.ActivityTripEditV2Binding;
import com.raltefen.trip.event.MapShowEvent;
import com.raltefen.trip.ui.dialog.MapLayerDialog;
import com.raltefen.trip.ui.editv2.adapter.PoiInfoAdapter;
import com.raltefen.trip.ui.editv2.adapter.TripItemAdapterV2;
import com.raltefen.trip.ui.editv2.state.Status;
import com.raltefen.trip.ui.editv2.viewmodel.TripEditViewModel;
import com.raltefen.trip.ui.view.SimpleComponent;
import com.raltefen.trip.utils.Utils;
import com.raltefen.trip.utils.mViewAnimationUtils;
import com.raltefen.web.WebConstans;
import com.tencent.mmkv.MMKV;
import com.travel.app.map.model.MapFilterModel;
import com.travel.app.map.utils.AmapLocationUtil;
import com.travel.app.map.utils.MapUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The four public fields below are written by the ARouter injector from Intent extras of the same
 * names.
 */
@Route(path = "/smart/trip_edit", extras = RouterFlag.FLAG_LOGIN)
public class TripEditActivityV2 extends NoPresenterBaseActivity<ActivityTripEditV2Binding> implements ClickListener {
    public String bookId;
    public String journeyId;
    public int jumpType;
    public boolean isDiy;

    /**
     * The fragment now in ll_trip_container. It is compared by identity with mEditFragment to
     * choose how Back, finish, guides and list updates behave, and it is null until the first
     * goEditFragment.
     */
    public Fragment mCurFragment;
    private TripEditFragmentV2 mEditFragment;
    private AdjustEditFragment mAdjustEditFragment;
    private TripEditViewModel mViewModel;
    //地图
    private MapUtils mapUtils;
    /**
     * Drives llPoiCard visibility in showPoiCard; showPoi sets it true and gonePoiCard sets it
     * false.
     */
    private boolean isShowPoiCard = false;
    /**
     * The POI last shown on the card; the card's add, delete and detail clicks act on it.
     */
    private PoiBean poiBean;
    /**
     * True when the card POI is not in the trip's poiIds, so the card button adds; false makes it
     * delete. Set in showPoi.
     */
    private boolean isMapCardAdd = true;
    /**
     * Both models collect the lists stored by showMap, but only mapShowModelBean is passed to
     * MapUtils.setMarkerFilter.
     */
    private final MapShowModel mapShowModel = new MapShowModel();
    private final MapShowModelBean mapShowModelBean = new MapShowModelBean();
    private PoiInfoAdapter infoAdapter;
    private ViewPagerBottomSheetBehavior<LinearLayout> mBottomSheetBehavior;
    /**
     * Current layer filter. initData starts it with all six flags true, and each MapFilterModel
     * event replaces it.
     */
    private MapFilterModel mapFilterModel;
    /**
     * Initial camera center, passed to MapUtils.init together with zoomLevel.
     */
    private final LatLng centerPoint = new LatLng(39.986919, 116.353369);
    float zoomLevel = 6.6f;
    private String ED_TAG = "ed_tag";
    private String AEF_TAG = "aef_tag";
    /**
     * MMKV boolean keys for the three guides, which guideUtils checks in order. The first two keys
     * go to the guide activity as guide_flg; TRIP_EDIT2 is written here when its overlay is
     * dismissed.
     */
    private String TRIP_EDIT = "trip_edit_guide";
    private String TRIP_EDIT1 = "trip_edit_guide1";
    private String TRIP_EDIT2 = "trip_edit_guide2";
    /**
     * The overlay from showGuideView, kept so that the component's click can dismiss it.
     */
    Guide guide;
    /**
     * Set once a city is picked, so camera moves can request recommendations even when the map has
     * no journey POIs.
     */
    boolean hasCity;
    /**
     * Day position, POI list and day bean captured by showPoiMapV2. In adjust mode they are used
     * for adds, deletes and recommendation requests instead of the view model's current day.
     */
    private int mAdjustCurrentPosition;
    private List<PoiBean> mAdjustCurrentList;
    private JourneyDaysBean mAdjustJourneyDaysBean;

    //地图筛选区域
    private double longitudeMin;
    /**
     * Visible bounds and center longitude from the last accepted camera move. refreshMapFilter
     * reuses them so a filter change queries the same area; they are all zero before the first
     * move.
     */
    private double longitudeMax;
    private double latitudeMin;
    private double latitudeMax;
    private double longitude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trip_edit_v2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection comes before every read of bookId, journeyId, jumpType and isDiy below.
        RouterUtils.inject(this);
        mBinding.setOnClick(this);
        StatusBarUtil.setTitleBar(this, mBinding.clTitle);
        BackgroundLibrary.inject(this);
        // jumpType 1 turns on the waiting-list banner; showTips ignores every call while
        // showTipsFlg is false.
        if (jumpType == 1) {
            showTipsFlg = true;
        }
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The view model is made straight from the factory and belongs to this activity instance;
        // other classes reach it through getViewModel.
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(TripEditViewModel.class);
        mViewModel.setDIY(isDiy);
        mViewModel.journeyId = journeyId;
        mViewModel.bookId = bookId;
        // Both fragments are created once here and reused on every switch; the edit fragment's
        // variant depends on jumpType.
        mEditFragment = (TripEditFragmentV2) RouterCenterAddressKt.getEditFragment(jumpType);
        mAdjustEditFragment = (AdjustEditFragment) RouterCenterAddressKt.getAdjustEditFragment();
        // mCurFragment is still null at this first switch.
        goEditFragment();
        // initMap creates infoAdapter, so it has to run before infoAdapter is used a few lines
        // below.
        initMap(savedInstanceState);
        StateViewKt.configStateView(this, mBinding.rootView, () -> {
        });
        infoAdapter.setViewModel(mViewModel);
        mBottomSheetBehavior = ViewPagerBottomSheetBehavior.from(mBinding.llTripContainer);
        // The sheet starts fully expanded.
        mBottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetBehavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // While the edit fragment is current, any drag of the sheet calls updateTripItem,
                // the same call onSelectPoiEvent makes to close the list's edit state.
                if (mCurFragment == mEditFragment) {
                    mEditFragment.updateTripItem();
                }
            }
        });
    }

    @Override
    public void finishActivity() {
        // From the adjust fragment, finishing only returns to the edit fragment; the activity
        // finishes only when the edit fragment is already current.
        if (mCurFragment != mEditFragment) {
            //回到fragment
            goEditFragment();
        } else {
            super.finishActivity();
        }
    }

    public void goEditFragment() {
        // The add-POI bar is hidden in overview mode, because setLLAddPoi(true) makes constLay
        // GONE.
        TripEditUtils.replaceFragment(getSupportFragmentManager(), R.id.ll_trip_container, mCurFragment, mEditFragment);
        mCurFragment = mEditFragment;
        setLLAddPoi(mEditFragment.isOverview);
    }

    public void goAdjustFragment() {
        TripEditUtils.replaceFragment(getSupportFragmentManager(), R.id.ll_trip_container, mCurFragment, mAdjustEditFragment);
        mCurFragment = mAdjustEditFragment;
        // The add-POI bar is always hidden while the adjust fragment is shown.
        setLLAddPoi(true);
    }

    private void initMap(Bundle savedInstanceState) {
        infoAdapter = new PoiInfoAdapter(this);
        mapUtils = new MapUtils(this);
        mapUtils.init(savedInstanceState, mBinding.mapLayout, centerPoint, zoomLevel, 2, infoAdapter);
        // Buildings are switched off once the map has loaded.
        mapUtils.getMap().setOnMapLoadedListener(() -> mapUtils.getMap().showBuildings(false));
        infoAdapter.setListener(new PoiInfoAdapter.PoiInfoInListener() {
            @Override
            public void goDetail(PoiBean detailBean) {
                // The tapped POI is looked up in the current day from the end, so a custom POI
                // stored in the day replaces the map bean and the last duplicate wins. With poiIds
                // [a, b, a], a tap on a gives index 2; with no match, index ends at -1 and the map
                // bean is passed unchanged.
                BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001703));
                //需要取addPoi的list中的自定义景点
                List<PoiBean> list = mViewModel.mDayBean.pois;
                int index;
                for (index = list.size() - 1; index >= 0; index--) {
                    if (TextUtils.equals(list.get(index).poiId, detailBean.poiId)) {
                        detailBean = list.get(index);
                        BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001701));
                        break;
                    }
                }
                // !isMapCardAdd tells the detail page whether the card last showed this POI as
                // already in the trip.
                mEditFragment.startPoiDetail(detailBean, index, !isMapCardAdd, false);
            }

            @Override
            public void addOrDeletePoi(boolean isAdd, PoiBean poiBean) {
                // For a delete, the bean is first replaced by the last entry with the same poiId
                // in the visible fragment's list, so deleteItem gets the list's own instance; if
                // nothing matches, the map bean is passed.
                if (!isAdd) {
                    if (mCurFragment instanceof AdjustEditFragment) {
                        BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1015003107));
                    } else {
                        BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001702));
                    }
                    // isVisible, not mCurFragment, picks the mode. Adjust mode uses the day
                    // captured by showPoiMapV2; otherwise the edit fragment's mCurrentPosition is
                    // used.
                    if (mAdjustEditFragment != null && mAdjustEditFragment.isVisible()) {
                        List<PoiBean> list = mAdjustCurrentList;
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(list.get(i).poiId, poiBean.poiId)) {
                                poiBean = list.get(i);
                                break;
                            }
                        }
                        mViewModel.deleteItem(mAdjustCurrentPosition, poiBean);
                    } else {
                        List<PoiBean> list = mViewModel.mDayBean.pois;
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(list.get(i).poiId, poiBean.poiId)) {
                                poiBean = list.get(i);
                                break;
                            }
                        }
                        mViewModel.deleteItem(mEditFragment.mCurrentPosition, poiBean);
                    }
                } else {
                    if (mAdjustEditFragment != null && mAdjustEditFragment.isVisible()) {
                        // Adds append the map bean to the end of the chosen day.
                        mViewModel.addItemEnd(mAdjustCurrentPosition, poiBean);
                    } else {
                        mViewModel.addItemEnd(mEditFragment.mCurrentPosition, poiBean);
                        BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001704));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The trip detail is requested first; its LiveData results are handled by the observers
        // set in initListener.
        mViewModel.requestBookDetail();
        this.mapFilterModel = new MapFilterModel(true, true, true, true, true, true);
        // Each recommendation result is wrapped as a type 10 MapShowEvent for showMap.
        mViewModel.mapFilter.observe(this, mapRecommend -> {
            MapShowEvent event = new MapShowEvent();
            event.type = 10;
            event.mapRecommend = mapRecommend;
            // In overview mode the result is dropped, since replaceMap draws the overview markers
            // instead.
            if (mEditFragment.isOverview) return;
            showMap(event);
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Every time the window gets focus back, for example on return from the guide activity,
        // the next unseen guide is checked.
        if (hasFocus) {
            guideUtils();
        }
    }

    /**
     * Shows at most one guide per call, and only while the edit fragment is current. The first
     * guide needs at least one POI in the current day, the second at least two, and the third at
     * least two journey days. Each guide waits until the previous key is true, so an unmet
     * condition holds back the later guides.
     */
    public void guideUtils() {
        if (mCurFragment != mEditFragment) return;
        if (!MMKV.defaultMMKV().getBoolean(TRIP_EDIT, false)) {
            if (mViewModel == null || mViewModel.mDayBean == null || mViewModel.mDayBean.pois == null)
                return;
            if (mViewModel.mDayBean.pois.size() > 0) {
                showGuide(TRIP_EDIT, guid1);
            }
        } else if (!MMKV.defaultMMKV().getBoolean(TRIP_EDIT1, false)) {
            if (mViewModel == null || mViewModel.mDayBean == null || mViewModel.mDayBean.pois == null)
                return;
            if (mViewModel.mDayBean.pois.size() > 1) {
                showGuide(TRIP_EDIT1, guid2);
            }
        } else if (!MMKV.defaultMMKV().getBoolean(TRIP_EDIT2, false)) {
            if (mViewModel == null || mViewModel.mTripBean == null)
                return;
            if (mViewModel.mTripBean.journeyDays.size() >= 2)
                showGuideView();
        }
    }

    /**
     * Highlights the edit fragment's adjust button under a dimmed overlay with rounded, padded
     * highlighting.
     */
    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mEditFragment.getTvAdjust())
                .setAlpha(150)
                .setHighTargetCorner(200)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // TRIP_EDIT2 is stored only on dismiss, so guideUtils keeps offering this guide
                // until it has been dismissed once.
                MMKV.defaultMMKV().putBoolean(TRIP_EDIT2, true);
            }
        });
        builder.addComponent(new SimpleComponent(() ->  {
            // guide is assigned just below, before show, so it is set by the time this click can
            // run.
            if (guide != null) {
                guide.dismiss();
            }
        }));
        guide = builder.createGuide();
        guide.show(TripEditActivityV2.this);
    }

    /**
     * Single-image lists for the first two guides; showGuide copies them into an ArrayList for the
     * route extra.
     */
    private Integer[] guid1 = {R.mipmap.trip_edit_guide1};
    private Integer[] guid2 = {R.mipmap.trip_edit_guide2};

    /**
     * Opens the guide activity with the image ids and the MMKV key that this guide belongs to.
     */
    private void showGuide(String key, Integer[] guid) {
        ARouter.getInstance().build("/trip/activity_user_guide")
                .withIntegerArrayList("guide_img", new ArrayList<>(Arrays.asList(guid)))
                .withString("guide_flg", key)
                .navigation(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and returns to the edit fragment while another fragment is current.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCurFragment != mEditFragment) {
            //回到fragment
            backAdjust();
            // Returning true consumes Back, so the activity does not finish from adjust mode.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void refreshMapFilter(MapFilterModel mapModel) {
        this.mapFilterModel = mapModel;
        JourneyDaysBean currentDay = mViewModel.mDayBean;
        mViewModel.getMapRecommendList(currentDay, mapFilterModel,
                longitudeMin, longitudeMax, latitudeMin, latitudeMax, longitude);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onSelectEvent(OpenCityBean openCityBean) {
        // Closes the list's edit state before the city changes.
        if (mCurFragment == mEditFragment) {
            mEditFragment.updateTripItem();
        }
        mViewModel.setCityCode(openCityBean.cityCode);
        // Lets camera moves request recommendations even with an empty journey list.
        hasCity = true;
    }

    @Override
    public void initListener() {
        mViewModel.getDataState().getNetworkState().observe(this, networkStateEvent -> {
            // Loading shows while a request runs, and content shows for any other status. The
            // adjust fragment refreshes on every state change while it is visible.
            if (Status.RUNNING == networkStateEvent.peekContent().getStatus()) {
                StateViewKt.showLoading(TripEditActivityV2.this);
            } else {
                StateViewKt.showContent(TripEditActivityV2.this);

            }
            if (mAdjustEditFragment != null && mAdjustEditFragment.isVisible()) {
                mAdjustEditFragment.refreshData();
            }
        });
        mViewModel.openCityLiveData.observe(this, openCityBeans -> {
            MapShowEvent mapShowEvent = new MapShowEvent();
            mapShowEvent.type = 1;
            mapShowEvent.openCityList = openCityBeans;
            // Open cities are drawn only when no journeyId was routed in.
            if (TextUtils.isEmpty(journeyId)) showMap(mapShowEvent);
        });
        mViewModel.waitListLiveData.observe(this, datas -> {
            // A non-empty waiting list puts its count into the banner, for example three waiting
            // POIs give showTips(3, false).
            if (datas != null && datas.size() > 0) {
                showTips(datas.size(), false);
            }
        });
        mapUtils.onCameraChangeFinish(cameraInfo -> {
            // Camera moves are ignored while a marker's info window is open, so the saved bounds
            // and markers stay as they are.
            if (mapUtils.clickMaker != null && mapUtils.clickMaker.isInfoWindowShown()) {
                return;
            }
            // Nothing is saved or requested until the map has journey POIs or a city has been
            // chosen.
            if (CollectionUtils.isEmpty(mapShowModelBean.journeyList) && !hasCity) return;
            longitudeMin = cameraInfo.longitudeMin;
            longitudeMax = cameraInfo.longitudeMax;
            latitudeMin = cameraInfo.latitudeMin;
            latitudeMax = cameraInfo.latitudeMax;
            longitude = cameraInfo.longitude;
            JourneyDaysBean currentDay = mViewModel.mDayBean;
            // Adjust mode requests for its captured day. The edit fragment in overview only
            // redraws the overview markers, and day mode requests recommendations for the current
            // day.
            if (mAdjustEditFragment != null && mAdjustEditFragment.isVisible()) {
                //在微调页请求其他地图推荐
                mViewModel.getMapRecommendList(mAdjustJourneyDaysBean, mapFilterModel,
                        longitudeMin, longitudeMax, latitudeMin, latitudeMax, longitude);
            } else {
                if (mEditFragment != null && mEditFragment.isOverview) {
                    replaceMap(true);
                } else {
                    mViewModel.getMapRecommendList(currentDay, mapFilterModel,
                            longitudeMin, longitudeMax, latitudeMin, latitudeMax, longitude);
                }
            }
        });
        mViewModel.firstAddTrip.observe(this, aBoolean -> {
            // Empty texts leave the tips labels unchanged, so this only makes the tips view
            // visible.
            if (!aBoolean) showTipsView("", "");
        });
    }

    /**
     * Overview draws markers built from all journey days plus the open cities and hides the card
     * button. Day mode draws the current day through showPoiMap and shows the button.
     */
    public void replaceMap(boolean isOver) {
        showAddBtn(!isOver);
        if (isOver) {
            mapUtils.setOverviewMarker(this, TripEditUtils.initOverviewMap(mViewModel.mJourneyDays),
                    mViewModel.openCityLiveData.getValue());
        } else {
            showPoiMap();
        }
    }

    public void showAddBtn(boolean flg) {
        mBinding.tvAddPoi.setVisibility(flg ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            // The title back button finishes directly, without the return to the edit fragment
            // that finishActivity and the Back key perform.
            finish();
            BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1015001101));
        } else if (view.getId() == R.id.iv_share) {
            if (mCurFragment == mEditFragment) {
                mEditFragment.updateTripItem();
            }
            gonePoiCard();
            // Sharing needs at least one day with POIs; the loop stops at the first day that has
            // any.
            boolean hasFlag = false;
            for (JourneyDaysBean journeyDaysBean : mViewModel.mTripBean.journeyDays) {
                if (!CollectionUtils.isEmpty(journeyDaysBean.pois)) {
                    hasFlag = true;
                    break;
                }
            }
            if (hasFlag) {
                share();
                BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1015001102));
            } else {
                ToastUtils.showToast("您还没有可以分享的内容哦！");
            }
        } else if (view.getId() == R.id.tv_finish) {
            // ChangeRouterEvent is posted before finishing so its subscribers are told.
            EventBus.getDefault().post(new ChangeRouterEvent());
            finish();
            BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1015001103));
        } else if (view.getId() == R.id.iv_layer) {
            if (mCurFragment == mEditFragment) {
                mEditFragment.updateTripItem();
            }
            gonePoiCard();
            // The layer dialog opens with the current filter.
            MapLayerDialog.Builder.with(this, this.mapFilterModel).show();
        } else if (view.getId() == R.id.ll_poi_card) {
            gonePoiCard();
        } else if (view.getId() == R.id.tv_add_poi) {
            //点击了地图卡片的添加景点
            if (!isMapCardAdd) {//删除
                if (mCurFragment instanceof AdjustEditFragment) {
                    BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1015003107));
                } else {
                    BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001702));
                }
                if (mAdjustEditFragment != null && mAdjustEditFragment.isVisible()) {
                    List<PoiBean> list = mAdjustCurrentList;
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(list.get(i).poiId, poiBean.poiId)) {
                            poiBean = list.get(i);
                            break;
                        }
                    }
                    mViewModel.deleteItem(mAdjustCurrentPosition, poiBean);
                } else {
                    List<PoiBean> list = mViewModel.mDayBean.pois;
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(list.get(i).poiId, poiBean.poiId)) {
                            poiBean = list.get(i);
                            break;
                        }
                    }
                    mViewModel.deleteItem(mEditFragment.mCurrentPosition, poiBean);
                }

            } else {
                if (mAdjustEditFragment != null && mAdjustEditFragment.isVisible()) {
                    mViewModel.addItemEnd(mAdjustCurrentPosition, poiBean);
                } else {
                    mViewModel.addItemEnd(mEditFragment.mCurrentPosition, poiBean);
                    BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001703));
                }
            }
            gonePoiCard();
        } else if (view.getId() == R.id.cv_poi_card) {
            //去详情
            BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001701));
            //需要取addPoi的list中的自定义景点
            List<PoiBean> list = mViewModel.mDayBean.pois;
            int index;
            // Same lookup as goDetail: the last day entry with this poiId replaces the card bean,
            // and index stays -1 when there is none.
            for (index = list.size() - 1; index >= 0; index--) {
                if (TextUtils.equals(list.get(index).poiId, poiBean.poiId)) {
                    poiBean = list.get(index);
                    break;
                }
            }
            mEditFragment.startPoiDetail(poiBean, index, !isMapCardAdd, false);
            gonePoiCard();
        } else if (view.getId() == R.id.tv_i_know) {
            // Hides the tips view if it is showing.
            if (mBinding.llTips.getVisibility() == View.VISIBLE) {
                mBinding.llTips.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.adjust_back_iv) {
            backAdjust();

        } else if (view.getId() == R.id.tv_tips) {
            if (mEditFragment != null) {
                mEditFragment.showTipsDialog();
                BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(
                        TripEditActivityV2.this, 1015001303));
            }
        } else if (view.getId() == R.id.add_poi_atv) {
            if (mEditFragment != null) {
                //跳转添加景点
                mEditFragment.addPoi();
            }
            BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001809));

            BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1015001302));
        } else if (view.getId() == R.id.tv_i_knowV2) {
            // Dismissing the waiting banner also clears showTipsFlg, so later waiting-list updates
            // no longer show it.
            showTips(0, true);
            showTipsFlg = false;
        } else if (view.getId() == R.id.change_map_iv) {
            // 最大化地图
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.mapLayout.getLayoutParams();
            if (isMapMAX) {
                layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_240);
            } else {
                layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_160);
            }
            mBinding.mapLayout.setLayoutParams(layoutParams);
            if (isMapMAX) {
                mapUtils.setMapMin();
                isMapMAX = false;
                mViewAnimationUtils.hidViewBottom(this, mBinding.showPointsRelay);
                mBinding.constLay.setVisibility(View.VISIBLE);
                mBinding.rootView.setVisibility(View.VISIBLE);
                mViewAnimationUtils.showViewBottom(this, mBinding.llTripContainer);
            } else {
                mapUtils.setMapMAX();
                isMapMAX = true;
                mViewAnimationUtils.hidViewBottom(this, mBinding.llTripContainer);
                mBinding.constLay.setVisibility(View.GONE);
                mViewAnimationUtils.showViewBottom(this, mBinding.showPointsRelay);
            }
        }
    }

    /**
     * Empty title or subtitle keeps the current label; this method only ever makes llTips visible.
     */
    public void showTipsView(String title, String subTier) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvAddJourney.setText(title);
        }
        if (!TextUtils.isEmpty(subTier)) {
            mBinding.tvAddJourneySub.setText(subTier);
        }
        if (mBinding.llTips.getVisibility() == View.GONE) {
            mBinding.llTips.setVisibility(View.VISIBLE);
        }
    }

    private void share() {
        // The link joins the device's last known longitude and latitude, the trip and book ids,
        // isShare=1 and the user id, then is appended to the web base URL.
        String url = String.format(
                "tripoverview?longitude=%s&latitude=%s&journeyId=%s&bookId=%s&isShare=1&userId=%s",
                AmapLocationUtil.longitude, AmapLocationUtil.latitude,
                mViewModel.mTripBean.journeyId, mViewModel.mTripBean.bookId, UserHelper.getInstance().getUserId());
        ShareBundle bundle = new ShareBundle();
        bundle.targetUrl = WebConstans.getInstance().getBaseUrl() + url;
        bundle.title = mViewModel.mTripBean.journeyName;
        bundle.summary = "你的好友为你推荐";
        bundle.isShowPoster = false;
        bundle.thumbUrl = mViewModel.mTripBean.journeyImg;
        Bitmap bitmap;
        bitmap = bundle.bitmap;
        // The share itself is posted to the main handler.
        MainHandler.getInstance().post(() -> HiAbility.getInstance().share(TripEditActivityV2.this, bundle));
    }

    /**
     * Hides the POI card through showPoiCard.
     */
    public void gonePoiCard() {
        isShowPoiCard = false;
        showPoiCard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onSelectPoiEvent(PoiBean poiBean) {
        BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001706));
        if (poiBean.poiType == 4) {
            BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001801));
        } else if (poiBean.poiType == 1) {
            BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001802));
        } else if (poiBean.poiType == 2) {
            BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1004001803));
        }
        //列表关闭编辑状态
        if (mCurFragment == mEditFragment) {
            mEditFragment.updateTripItem();
        }
        List<PoiBean> list;
        if (mCurFragment == mEditFragment && mEditFragment.isOverview) {
            list = TripEditUtils.initOverviewMap(mViewModel.mJourneyDays);
        } else {
            list = mViewModel.mDayBean.pois;
        }
        if (CollectionUtils.isEmpty(list)) {
            showPoi(poiBean, 0);
        } else {
            // The first item is measured from the current location when there is one.
            if (TextUtils.equals(poiBean.poiId, list.get(0).poiId)) {
                //第一个
                if (AmapLocationUtil.latitude == 0) {
                    showPoi(poiBean, 1);
                } else {
                    //和定位算，算距离
                    mapUtils.getDriveTimeAndDuration(
                            new Pair<>(AmapLocationUtil.latitude, AmapLocationUtil.longitude), poiBean, (poi, i, distance, duration) -> {
                                LogUtils.d("MapUtils = 重置成功");
                                // driverMinute gets the route duration divided by 60, and isDrive
                                // 1 makes the card label the time as driving.
                                poiBean.driverMinute = duration / 60;
                                poiBean.isDrive = 1;
                                poiBean.distanceKm = distance;
                                showPoi(poiBean, 1);
                            });
                }
            } else {
                //中间或者末尾；不在列表中时和最后一个地点算距离
                boolean findFlag = false;
                // Starts at 1 because index 0 was handled above.
                for (int i = 1; i < list.size(); i++) {
                    if (TextUtils.equals(poiBean.poiId, list.get(i).poiId)) {
                        showPoi(poiBean, 2);
                        findFlag = true;
                        break;
                    }
                }
                if (!findFlag) {
                    // A POI missing from the list is routed from the list's last point.
                    mapUtils.getDriveTimeAndDuration(list.get(list.size() - 1), poiBean, (poi, i, distance, time) -> {
                        LogUtils.d("MapUtils = 重置成功");
                        poiBean.driverMinute = time / 60;
                        poiBean.isDrive = 1;
                        poiBean.distanceKm = distance;
                        showPoi(poiBean, 2);
                    });
                }
            }
        }
    }

    private void showPoi(PoiBean poiBean, int flag) {
        // Stores the bean for the card buttons. Only the first comma-separated photo is loaded,
        // e.g. "x.jpg,y.jpg" loads x.jpg.
        this.poiBean = poiBean;
        isShowPoiCard = true;
        if (!TextUtils.isEmpty(poiBean.poiPhotos)) {
            String[] url = poiBean.poiPhotos.split(",");
            if (url.length > 0) {
                GlideUtils.loadCircle(mBinding.tvPoiPic, url[0]);
            }
        }
        mBinding.tvPoiName.setText(poiBean.poiName);

        if (poiBean.free == 1) {
            mBinding.tvPoiPrice.setText("免费");
        } else {
            // A price that is non-positive, unparsable or null shows as having no price. Otherwise
            // a trailing ".0" is stripped, e.g. "12.0" becomes "12".
            try {
                double v = Double.parseDouble(poiBean.price);
                if (v <= 0) {
                    mBinding.tvPoiPrice.setText("暂无价格");
                } else {
                    mBinding.tvPoiPrice.setText(Utils.getSpannableBuilder(poiBean.poiType, String.valueOf(poiBean.price.replaceAll("\\.0$", ""))));
                }

            } catch (Exception e) {
                e.printStackTrace();
                mBinding.tvPoiPrice.setText("暂无价格");
            }
        }

        // Play time is shown only for poiType 4.
        if (poiBean.poiType == 4) {
            mBinding.tvPoiPlaying.setVisibility(View.VISIBLE);
            mBinding.tvPoiPlaying.setText(getString(R.string.trip_playing_time, String.valueOf(poiBean.playHours)));
        } else {
            mBinding.tvPoiPlaying.setVisibility(View.GONE);
        }
        mBinding.tvPoiDistance.setText(
                getString(R.string.trip_driving_distance_value, Utils.getKm(poiBean.distanceKm))
        );
        // isDrive 1 labels the time as driving; any other value labels it as walking.
        if (poiBean.isDrive == 1) {
            mBinding.tvDrivingDistance.setText("驾驶" + TripItemAdapterV2.getTime(poiBean.driverMinute));
        } else {
            mBinding.tvDrivingDistance.setText("步行" + TripItemAdapterV2.getTime(poiBean.driverMinute));
        }
        // A null poiIds is replaced with an empty list so the contains check can run. Membership
        // then picks the delete or add icon and the isMapCardAdd value that the card button
        // follows.
        if (mViewModel.mTripBean.poiIds == null) {
            mViewModel.mTripBean.poiIds = new ArrayList<>();
        }
        if (mViewModel.mTripBean.poiIds.contains(poiBean.poiId)) {
            isMapCardAdd = false;
            mBinding.tvAddPoi.setImageResource(R.mipmap.trip_layer_delete);
        } else {
            isMapCardAdd = true;
            mBinding.tvAddPoi.setImageResource(R.mipmap.search_poi_add_p);
        }
    }

    private void showPoiCard() {
        mBinding.llPoiCard.setVisibility(isShowPoiCard ? View.VISIBLE : View.GONE);
    }

    public void showPoiMap() {
        // The BI record is saved before the null check, so it is written even when no day is
        // selected and nothing is drawn.
        BiUtils.saveBi(TripEditActivityV2.this, BiUtils.getBiBean(TripEditActivityV2.this, 1015003106));
        MapShowEvent mapShowEvent = new MapShowEvent();
        mapShowEvent.type = 3;
        if (mViewModel.mDayBean == null) return;
        if (mViewModel.mDayBean.pois == null) mViewModel.mDayBean.pois = new ArrayList<>();
        // The day's POIs are copied so initDayMap works on the event's list rather than the day
        // bean's, using whether the day has isStart 1.
        mapShowEvent.poiList = new ArrayList<>(mViewModel.mDayBean.pois);
        TripEditUtils.initDayMap(mapShowEvent.poiList, mViewModel.mDayBean.isStart == 1);
        showMap(mapShowEvent);
    }

    public void showPoiMapV2(int mAdjustCurrentPosition, JourneyDaysBean journeyDaysBean) {
        // Captures the adjust fragment's day position, bean and POI list for later adds, deletes
        // and recommendation requests, then draws that day the same way showPoiMap does.
        this.mAdjustCurrentPosition = mAdjustCurrentPosition;
        this.mAdjustJourneyDaysBean = journeyDaysBean;
        this.mAdjustCurrentList = journeyDaysBean.pois;
        MapShowEvent mapShowEvent = new MapShowEvent();
        mapShowEvent.type = 3;
        mapShowEvent.poiList = new ArrayList<>(mAdjustCurrentList);
        TripEditUtils.initDayMap(mapShowEvent.poiList, journeyDaysBean.isStart == 1);
        showMap(mapShowEvent);
    }

    public void showDayInfo(int day) {
        // The fragment gets day + 1, e.g. 0 becomes 1.
        mEditFragment.showDayInfo(day + 1);
    }

    public TripEditViewModel getViewModel() {
        return mViewModel;
    }

    public TripBean getTripBean() {
        return mViewModel.mTripBean;
    }

    public void switchFragment(boolean isWaiting) {
        // Enters adjust mode: swaps fragments, expands the sheet, tells the fragment whether to
        // show the waiting list, and replaces the title bar with the adjust back button.
        // backAdjust reverses these view changes.
        goAdjustFragment();
        mBottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
        mAdjustEditFragment.showWait(isWaiting);
        mBinding.llTripContainer.setBackground(null);
        mBinding.llTripContainer.changeShown(false);
        mBinding.clTitle.setVisibility(View.GONE);
        mBinding.adjustBackIv.setVisibility(View.VISIBLE);
    }

    public void backAdjust() {
        // The map is redrawn for the edit fragment's mode before switching back, because adjust
        // mode left its own day's markers on it.
        replaceMap(mEditFragment.isOverview);
        goEditFragment();
        mBinding.llTripContainer.changeShown(true);
        mBinding.clTitle.setVisibility(View.VISIBLE);
        mBinding.adjustBackIv.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the adjust fragment is visible, it gets every touch along with the normal dispatch
        // result and decides the value returned.
        if (mAdjustEditFragment.isVisible()) {
            return mAdjustEditFragment.dispatchTouchEvent(super.dispatchTouchEvent(ev), ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void showMap(MapShowEvent translate) {
        LogUtils.e("MapShowEvent", "-----" + translate.type);
        // Stores the event's list by type. Types 1, 2, 3 and 10 update mapShowModelBean, the only
        // model that reaches the markers, while 4 to 8 update only mapShowModel. Every call,
        // including an unknown type, ends with a redraw using the current filter.
        switch (translate.type) {
            case 1:
                mapShowModel.openCityList = translate.openCityList;
                mapShowModelBean.openCityList = translate.openCityList;
                LogUtils.e("MapShowEvent", "-----" + translate.type + "---" + translate.openCityList.size());
                break;
            case 2:
                mapShowModel.waitList = translate.poiList;
                mapShowModelBean.waitList = translate.poiList;
                LogUtils.e("MapShowEvent", "-----" + translate.type + "---" + translate.poiList.size());
                break;
            case 3:
                mapShowModel.journeyList = translate.poiList;
                mapShowModelBean.journeyList = translate.poiList;
                // A journey update also copies the open cities from the view model so both are
                // drawn together.
                mapShowModelBean.openCityList = mViewModel.openCityLiveData.getValue();
                break;
            case 4:
                mapShowModel.recommendBean.eat = new ArrayList<>(translate.poiList);
                LogUtils.e("MapShowEvent", "-----" + translate.type + "---" + translate.poiList.size());
                break;
            case 5:
                mapShowModel.recommendBean.live = translate.poiList;
                LogUtils.e("MapShowEvent", "-----" + translate.type + "---" + translate.poiList.size());
                break;
            case 6:
                mapShowModel.recommendBean.swim = translate.poiList;
                LogUtils.e("MapShowEvent", "-----" + translate.type + "---" + translate.poiList.size());
                break;
            case 7:
                mapShowModel.recommendBean.leisure = translate.poiList;
                LogUtils.e("MapShowEvent", "-----" + translate.type + "---" + translate.poiList.size());
                break;
            case 8:
                mapShowModel.recommendBean.tonight = translate.poiList;
                LogUtils.e("MapShowEvent", "-----" + translate.type + "---" + translate.poiList.size());
                break;
            case 10:
                mapShowModelBean.recommendBean.chi = translate.mapRecommend.chi;
                mapShowModelBean.recommendBean.zhu = translate.mapRecommend.zhu;
                mapShowModelBean.recommendBean.you = translate.mapRecommend.you;
                mapShowModelBean.recommendBean.yu = translate.mapRecommend.yu;
                break;
        }
        mapUtils.setMarkerFilter(this, mapFilterModel, mapShowModelBean);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, clears the add-item map kept in TripEditUtils, and releases
        // the map before the base teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        TripEditUtils.INSTANCE.getAddItemMap().clear();
        mapUtils.onDestory();
        super.onDestroy();
    }

    public void setLLAddPoi(boolean isAll) {
        // true hides the add-POI bar and false shows it.
        mBinding.constLay.setVisibility(isAll ? View.GONE : View.VISIBLE);
    }

    /**
     * Gate for showTips: set true for jumpType 1 and cleared when the banner is dismissed.
     */
    private boolean showTipsFlg = false;

    public void showTips(int count, boolean flag) {
        if (!showTipsFlg) return;
        // flag true hides both the banner and its triangle, and false shows them. The count text
        // is set in either case, e.g. showTips(3, false) shows the banner with 3.
        mBinding.llTipsV2.setVisibility(flag ? View.GONE : View.VISIBLE);
        mBinding.triangleIv.setVisibility(!flag ? View.VISIBLE : View.GONE);
        mBinding.tvAddJourneyV2.setText(String.format("您有%d个所选地点没有被安排进行程", count));
    }

    /**
     * Whether the map is maximized; only the change_map_iv click toggles it.
     */
    private boolean isMapMAX = false;

}
