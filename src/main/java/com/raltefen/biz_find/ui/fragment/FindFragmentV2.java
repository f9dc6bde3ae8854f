/*
 * Discovery page that shows a banner carousel, a popup ad and shortcut buttons, and keeps one
 * StartingPoint for the user's current or chosen city. Loading runs as a chain: bannerList on the
 * presenter leads to getFindSuccess, which fills the banner and asks for openCityList, which leads
 * to openCitySuccess, where startingPoint is checked against the open cities. startingPoint can be
 * set by a location fix (after the "mainToFindGetPermission" bus string), by a SelectCityEvent, or
 * by the open-city fallback, and each of these reloads the banners. The search button and the
 * periphery fragment read startingPoint. EventBus and the unread-count listener are registered in
 * initView and released in onDestroy.
 */
package com.raltefen.biz_find.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.noober.background.BackgroundLibrary;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.FindContract;
import com.raltefen.biz_find.databinding.FindFragmentv2Binding;
import com.raltefen.biz_find.model.BannerModel;
import com.raltefen.biz_find.presenter.FindPresenter;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.event.FindStartEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.utils.DialogADUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PopupModel;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.service.ICreateTrip;
import com.raltefen.pub_mod.service.TouchListenerImpl;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.pub_mod.utils.UnNumUtils;
import com.raltefen.web.model.SelectCityEvent;
import com.stx.xhb.androidx.XBanner;
import com.travel.app.map.model.LocationUtils;
import com.travel.app.map.utils.AmapLocationUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现页fragment
 */
@Route(path = "/find/findFragment")
public class FindFragmentV2 extends BaseFragment<FindPresenter, FindFragmentv2Binding> implements FindContract.FindView,
        XBanner.OnItemClickListener, TouchListenerImpl.TouchListener {

    /**
     * Marked for ARouter injection from the "city" argument; RouterUtils.inject in initView is
     * called for this fragment.
     */
    @Autowired(name = "city")
    String city;
    /**
     * Passed as "cityUrl" to the periphery fragment; getFindSuccess writes the same value back on
     * every banner load.
     */
    private String cityUrl = "searchCity?type=1";
    /**
     * Set by each getFindSuccess; while true, onResume asks for the banners again, so a cached
     * result is refreshed when the page returns.
     */
    private boolean isCache = false;
    /**
     * Kept in a field so that the very instance added in initView is the one removed in onDestroy;
     * it shows or hides the unread red dot.
     */
    private final UnNumUtils.UnNumListener unNumListener = hasNoRead -> mBinding.redPointIv.setVisibility(hasNoRead ? View.VISIBLE : View.GONE);

    /**
     * Null until a location fix, a selected city or the first open city fills it; a new location
     * fix replaces the whole object.
     */
    private StartingPoint startingPoint;

    private LocationUtils locationUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.find_fragmentv2;
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter(mContext, this);
    }

    /**
     * Bus registration sits here and unregistration in onDestroy, so events reach the fragment for
     * its whole lifetime, including while it is hidden.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // EventBus throws if a subscriber is registered twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RouterUtils.inject(this);
        BackgroundLibrary.inject(mContext);
        mBinding.setOnClick(this);
        // Each banner item is drawn by Glide with center crop; the model is cast to BannerModel,
        // so the banner data must hold only BannerModel items.
        mBinding.banner.loadImage((banner, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext)
                    .load(((BannerModel) model).img)
                    .centerCrop()
                    .into(imageView);
        });
        mBinding.banner.setOnItemClickListener(this);
        mBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Touch forwarding is hooked up only when the host activity implements TouchListenerImpl;
        // onMTouchEvent then receives its events.
        if (getActivity() instanceof TouchListenerImpl) {
            TouchListenerImpl touchInterface = (TouchListenerImpl) getActivity();
            touchInterface.registerTouchListener(this);
        }
        BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1001001105));
        // Sets the red dot from the current unread count before the listener is added, so the dot
        // is right even before any change arrives.
        mBinding.redPointIv.setVisibility(UnNumUtils.instance().getNumber() != 0 ? View.VISIBLE : View.GONE);
        UnNumUtils.instance().addListener(unNumListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs on both hide and show; the popup check repeats each time the page is
        // shown.
        if (!hidden) {
            getPopu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banners are requested again only when the last result was served from cache.
        if (isCache) {
            mPresenter.bannerList();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the bannerList to getFindSuccess to openCitySuccess chain on first load.
        mPresenter.bannerList();
        // 热门活动弹框获取
        getPopu();
    }

    // 热门活动弹框获取
    private void getPopu() {
        // Only a popup registered under page key 1 is shown; a null result means no dialog and no
        // log event.
        PopupModel popupModel = UnNumUtils.instance().getPopupByPage(1);
        if (popupModel != null) {
            // A true result runs the popup's action; a false result logs a close event and calls
            // getPopu again, which opens another dialog whenever getPopupByPage(1) still returns a
            // popup.
            DialogADUtils.Builder.with(mContext, popupModel.img, v -> {
                        if (v) {
                            popupModel.execute(mContext);
                        } else {
                            getPopu();
                            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1013001107));
                        }
                    })
                    .show();
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1013001106));
        }
    }

    /**
     * 获取定位权限
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPermissions(String even) {
        // Every String posted on the bus arrives here; only "mainToFindGetPermission" leads to the
        // permission check.
        if (even.equals("mainToFindGetPermission")) {
            getPremission();
        }
    }


    private void getPremission() {
        // When the permission is missing, the request uses code 1 and the answer arrives in
        // onRequestPermissionsResult; when it is already granted, locating and the
        // "findToMainUpApp" post happen right away.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};
            requestPermissions(permission, 1);
        } else {
            getLocation();
            startUpDateApp();
        }
    }

    private void startUpDateApp() {
        EventBus.getDefault().post("findToMainUpApp");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches getPremission. On a denial the banners still load, only without a
        // location-based startingPoint.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                mPresenter.bannerList();
                ToastUtils.showToast("您拒绝了定位权限");
            }
        }
        // Posted whatever the request code or the answer, so the main screen gets the update
        // signal after any permission dialog.
        startUpDateApp();
    }

    private void getLocation() {
        // A new location helper is built on each call, and only the listener set on it below turns
        // a fix into startingPoint.
        AmapLocationUtil amapLocationUtil = new AmapLocationUtil(mContext);
        amapLocationUtil.initLocation();
        amapLocationUtil.startLocation();
        // 获取定位信息
        amapLocationUtil.setOnCallBackListener(locationUtils -> {
            // A non-null fix replaces startingPoint with a new object; coordinates become strings
            // by concatenation, e.g. latitude 30.25 becomes "30.25", and formattedAddress fills
            // formattedAddress, poiAddress and areaName.
            if (locationUtils != null) {
                this.locationUtils = locationUtils;
                startingPoint = new StartingPoint();
                startingPoint.areaCode = locationUtils.adCode;
                startingPoint.city = locationUtils.city;
                startingPoint.district = locationUtils.district;
                startingPoint.formattedAddress = locationUtils.formattedAddress;
                startingPoint.latitude = locationUtils.latitude + "";
                startingPoint.longitude = locationUtils.longitude + "";
                startingPoint.poiId = locationUtils.POIid;
                startingPoint.poiName = locationUtils.POIName;
                startingPoint.poiAddress = locationUtils.formattedAddress;
                startingPoint.province = locationUtils.province;
                startingPoint.pmsCityCode = locationUtils.cityCode;
                startingPoint.pmsCityFullName = locationUtils.city;
                startingPoint.areaCode = locationUtils.adCode;
                startingPoint.areaName = locationUtils.formattedAddress;
                // The reload ends in openCitySuccess, which can swap in the first open city if the
                // located city is not in the list.
                mPresenter.bannerList();
                amapLocationUtil.setLocationInfo(locationUtils);
            } else {
                // A null fix leaves startingPoint as it was and only reloads banners.
                mPresenter.bannerList();
            }
        });
    }


    private void setTextEmpty(TextView textView, String text) {
        // Null or empty text shows the placeholder "请选择" instead.
        if (TextUtils.isEmpty(text)) {
            textView.setText("请选择");
        } else {
            textView.setText(text);
        }
    }

    @Override
    public void getFindSuccess(boolean isCache, List<BannerModel> result) {
        this.isCache = isCache;
        try {
            cityUrl = "searchCity?type=" + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.banner.setBannerData(result);
        // Called after every banner load, so each refresh checks startingPoint against the
        // open-city list again.
        mPresenter.openCityList();
    }

    @Override
    public void openCitySuccess(List<OpenCityBean> result) {
        // With no point yet, the first open city becomes the start; a null or empty list leaves
        // startingPoint null.
        if (startingPoint == null) {
            if (result == null) {
                return;
            }
            if (!result.isEmpty()) {
                startingPoint = new StartingPoint();
                initStartPoint(result.get(0));
            }
        } else {
            if (result == null) {
                return;
            }
            // An existing point is kept when any open city's name equals pmsCityFullName; a null
            // cityName is compared as the text "null". With a located city missing from [A, B],
            // A's city fields overwrite the point.
            boolean isHas = false;
            for (OpenCityBean bean : result) {
                if ((bean.cityName + "").equals(startingPoint.pmsCityFullName)) {
                    isHas = true;
                    break;
                }
            }
            if (!isHas) {
                if (!result.isEmpty()) {
                    initStartPoint(result.get(0));
                }
            }
        }
    }

    /**
     * Overwrites only the city name, full name, city code and coordinates; district, POI and
     * province fields from an earlier fix are left in place. A cityCode of 5 becomes "5".
     */
    private void initStartPoint(OpenCityBean openCityBean) {
        startingPoint.city = openCityBean.cityName;
        startingPoint.pmsCityFullName = openCityBean.cityName;
        startingPoint.pmsCityCode = openCityBean.cityCode + "";
        startingPoint.latitude = openCityBean.latitude + "";
        startingPoint.longitude = openCityBean.longitude + "";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Branches on the clicked view id, and each branch logs its own BI code after acting.
        if (v.getId() == R.id.create_router_ll) { //创建行程
            // The trip creator is looked up by route path and cast to ICreateTrip.
            ICreateTrip createTrip = (ICreateTrip) ARouter.getInstance().build("/find/create_trip_utils").navigation();
            createTrip.createTrip(mContext);
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1013001102));
        } else if (v.getId() == R.id.periphery_tv) { //周边
            // Periphery is opened by posting a string to the main screen, not by calling
            // showPeripheryFragment.
            EventBus.getDefault().post("findToMainShow");
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1013001103));
        } else if (v.getId() == R.id.my_trip_tv) { //我的行程
            EventBus.getDefault().post(new ChangeRouterEvent());
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1013001104));
        } else if (v.getId() == R.id.iv_account) {
            EventBus.getDefault().post(new FindStartEvent(false, false));
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1013001101));
        } else if (v.getId() == R.id.search_tv) {
            //首页--》搜索
            Bundle bundle = new Bundle();
            // startingPoint can still be null here if no fix, selection or open city has arrived.
            bundle.putParcelable("startingPoint", startingPoint);
            RouterUtils.startActivity("/find/search_all_poi", bundle);
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1013001105));
        }
    }

    // 周边
    private void showPeripheryFragment(boolean isPeripheryFragment) {
        // Each call adds a new fragment built with the current cityUrl and startingPoint;
        // commitAllowingStateLoss lets the commit run after state is saved, at the cost of losing
        // it on restore.
        mBinding.fragmentLl.setVisibility(View.VISIBLE);
        Fragment peripheryFragment = (Fragment) ARouter.getInstance()
                .build("/find/fragment_periphery")
                .withBoolean("isPeriphery", isPeripheryFragment)
                .withString("cityUrl", cityUrl)
                .withParcelable("startingPoint", startingPoint)
                .navigation();
        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_ll, peripheryFragment, "peripheryFragment")
                .show(peripheryFragment)
                .commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindMainEvent(FindStartEvent event) {
        // isStart controls both manual swiping and auto play of the banner.
        mBinding.banner.setAllowUserScrollable(event.isStart);
        if (event.isStart) {
            mBinding.banner.startAutoPlay();
        } else {
            mBinding.banner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance that initView added.
        UnNumUtils.instance().removeListener(unNumListener);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectCity(SelectCityEvent event) {
        if (startingPoint == null) {
            startingPoint = new StartingPoint();
        }
        // An empty areaCode falls back to event.code, and the chosen value also becomes
        // pmsCityCode: areaCode "" and code "C" set both fields to "C".
        startingPoint.areaCode = TextUtils.isEmpty(event.areaCode) ? event.code : event.areaCode;
        startingPoint.poiName = event.name;
        startingPoint.city = event.cityName;
        startingPoint.pmsCityFullName = event.cityName;
        startingPoint.pmsCityCode = TextUtils.isEmpty(event.areaCode) ? event.code : event.areaCode;
        startingPoint.province = event.province;
        startingPoint.longitude = event.longitude + "";
        startingPoint.latitude = event.latitude + "";
        // The reload ends in openCitySuccess, which keeps the chosen city only if its name is
        // among the open cities.
        mPresenter.bannerList();
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // Items that are not BannerModel are ignored.
        if (model instanceof BannerModel) {
            ((BannerModel) model).execute(mContext);
        }
    }

    @Override
    public boolean onMTouchEvent(MotionEvent ev) {
        // Passes the event to fragmentLl; the branches below return that same result unchanged.
        boolean result = mBinding.fragmentLl.onMTouchEvent(ev);
        if (result) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
