/*
 * Runs the app's main screen: a two-page vertical ViewPager (a find page, then a periphery page)
 * under a drawer menu that scales and slides the content as it opens. Startup runs in order:
 * privacy agreement, location permission, location fix, open-city list, and only then are the
 * pages built, once, by initFragment. The shared startingPoint starts as a fixed default and is
 * overwritten by a location fix or by the first open city. It is saved to MMKV as "station" and
 * handed to the periphery page. EventBus events switch pages, open the drawer and refresh the menu
 * header.
 */
package com.raltefen.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.FloatEvaluator;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.event.FindStartEvent;
import com.raltefen.common.event.LogoutEvent;
import com.raltefen.common.route.RouterCenterAddressKt;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.utils.DialogADUtils;
import com.raltefen.common.utils.DialogSystemUtils;
import com.raltefen.common.utils.WelcomeDialog;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.http.Network;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.ActivityManager;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.library.utils.ViewUtils;
import com.raltefen.main.contract.MainContract;
import com.raltefen.main.databinding.ActivityMainv2Binding;
import com.raltefen.main.model.VersionBean;
import com.raltefen.main.presenter.MainPresenter;
import com.raltefen.main.ui.activity.adapter.mFragmentPagerAdapter;
import com.raltefen.main.ui.activity.widget.VerticalPageTransformer;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.PopupModel;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.service.ICreateTrip;
import com.raltefen.pub_mod.service.LoginServiceProvider;
import com.raltefen.pub_mod.service.TouchListenerImpl;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.pub_mod.utils.UnNumUtils;
import com.tencent.mmkv.MMKV;
import com.travel.app.map.model.LocationUtils;
import com.travel.app.map.utils.AmapLocationUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/main/mainActivity")
public class MainActivityV2 extends BaseActivity<MainPresenter, ActivityMainv2Binding> implements MainContract.MainView, WelcomeDialog.WelcomeDialogListener, TouchListenerImpl, ViewPager.OnPageChangeListener {
    /**
     * Bundle key under which onSaveInstanceState stores mCurrentItemIndex and initView reads it
     * back.
     */
    private static final String SAVED_CURRENT_ID = "SAVED_CURRENT_ID";
    /**
     * Stays null until initFragment builds the two pages; a non-null list serves as the "pages
     * already built" flag checked by initFragment and the location callback.
     */
    private List<Fragment> fragments;
    private boolean isClickable = true;
    /**
     * Shows the menu's red dot when the unread state changes; registered in initView and removed
     * again in onDestroy.
     */
    private final UnNumUtils.UnNumListener unNumListener = isShow -> mBinding.menuView.redPointIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    /**
     * Public so the generated ARouter injector can fill it from the launch intent; it also
     * survives recreation through SAVED_CURRENT_ID.
     */
    public int mCurrentItemIndex = 0;
    private FloatEvaluator mFloatEvaluator;
    private HomeBottomManager manager;
    /**
     * Holds a single listener fed by dispatchTouchEvent; a later registerTouchListener call
     * replaces it.
     */
    private TouchListenerImpl.TouchListener mTouchListener;
    //定位工具类
    private LocationUtils locationUtils;
    /**
     * Kept in a field because the dialog's own close listeners read it when clicked, after show()
     * has assigned it.
     */
    private CommonDialog commonDialog;
    /**
     * Current departure point, shared with the periphery page and saved as "station"; initView
     * sets its default values.
     */
    private StartingPoint startingPoint;
    private boolean isPeriphery = true;
    /**
     * Passed unchanged to the periphery page as extras in initFragment.
     */
    private String cityUrl = "searchCity?type=1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mainv2;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Restores the page index saved in onSaveInstanceState when the activity is recreated.
        if (savedInstanceState != null) {
            mCurrentItemIndex = savedInstanceState.getInt(SAVED_CURRENT_ID);
        }
        // Guard against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        manager = new HomeBottomManager(getSupportFragmentManager());
        mBinding.setOnClick(this);
        mBinding.menuView.setOnClick(this);
        mFloatEvaluator = new FloatEvaluator();

        initUserInfo();
        // No elevation and a transparent scrim, so the opening drawer shows the scaled content
        // beside it instead of a dimmed overlay.
        mBinding.slideMenu.setDrawerElevation(0);
        mBinding.slideMenu.setScrimColor(Color.TRANSPARENT);
        // Fixed default departure point, used until a location fix or the open-city list replaces
        // it, for example when permission is refused.
        startingPoint = new StartingPoint();
        startingPoint.poiName = "北京市";
        startingPoint.areaName = "东城区";
        startingPoint.pmsCityCode = "110100";
        startingPoint.pmsCityFullName = "北京市";
        startingPoint.latitude = "39.904989";
        startingPoint.longitude = "116.405285";
        startingPoint.areaCode = "110101";
        startingPoint.provinceCode = "110000";
        startingPoint.poiAddress = "北京市";
        // The privacy dialog comes first on a fresh start; its onBack(true) later calls
        // getPremission, so location is requested only after agreement.
        boolean b = MMKV.defaultMMKV().getBoolean("agree_agreement", false);
        if (!b) {
            //第一次启动展示隐私协议
            WelcomeDialog.Builder.with(this, this).show();
        } else {
            // 校验权限 & 获取定位
            getPremission();
        }
        BiUtils.saveBi(MainActivityV2.this, BiUtils.getBiBean(this, 1001001101));

        // Persists the default right away so "station" holds a value even without a location fix;
        // getLocation overwrites it on success.
        MMKV.defaultMMKV().putString("station", new Gson().toJson(startingPoint));

        // Sets the red dot once from the current count; the listener added next handles changes
        // from then on.
        mBinding.menuView.redPointIv.setVisibility(UnNumUtils.instance().getNumber() == 0 ? View.GONE : View.VISIBLE);
        UnNumUtils.instance().addListener(unNumListener);
    }

    private void initUserInfo() {
        //设置圆角图像
        GlideUtils.loadCorner(mBinding.menuView.ivUserIcon, UserHelper.getInstance().getUserIcon(), DisplayUtil.dip2px(20), R.mipmap.icon_head_default);
        // Header text is the user's name when logged in, the masked phone if that name is empty,
        // or a "not logged in" string otherwise.
        String savedPhone;
        String name = UserHelper.getInstance().getName();
        if (UserHelper.getInstance().isLogin()) {
            String account = UserHelper.getInstance().getPhone();
            savedPhone = TextUtils.isEmpty(name) ? getSafePhone(account) : name;
        } else {
            savedPhone = getString(R.string.main_not_login);
        }
        mBinding.menuView.tvUserName.setText(savedPhone);

        // initUserInfo is also reached from logout events and the login callback, so push binding
        // and the unread count refresh whenever the user changes.
        bindPushToken();
        mPresenter.unreadNum();
    }

    /**
     * Masks only 11-character input: "12345678901" becomes "123***8901" (first three, three stars,
     * last four). Any other length is returned unchanged.
     */
    private String getSafePhone(String phone) {
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "***" + phone.substring(phone.length() - 4);
    }

    @Override
    protected void initData() {
        super.initData();
        bindPushToken();
        mPresenter.unreadNum();
        // Requests popups using the area code startingPoint holds at this moment.
        mPresenter.popupList(startingPoint.areaCode);
    }

    private void bindPushToken() {
        // Binds only when JPush already has a registration ID; an empty ID skips binding until the
        // next initUserInfo or initData call.
        String registrationID = JPushInterface.getRegistrationID(this);
        if (!TextUtils.isEmpty(registrationID)) {
            mPresenter.bindPushState(registrationID);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeRouterEvent event) {
        // Page 1 is the periphery page, added second in initFragment.
        mBinding.viewPage.setCurrentItem(1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This activity also receives String events, but onLogoutMainEvent(String) acts only on
        // "findToMainShow", so this one passes it by.
        EventBus.getDefault().post("refreshRouterData");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutMainEvent(String string) {
        if (string.equals("findToMainShow")) {
            //切换到目的地页面后Main监听到信息
            mBinding.viewPage.setCurrentItem(1);
            // The flag defaults to true, so the trip tips show only on the first arrival; it is
            // cleared right after, and later arrivals show popups instead.
            boolean isFirstShow = MMKV.defaultMMKV().getBoolean("isFirstShowFind", true);
            if (isFirstShow) {
                //第一次
                ICreateTrip service = (ICreateTrip) ARouter.getInstance().build("/find/create_trip_utils").navigation();
                service.pageTips(MainActivityV2.this);
                MMKV.defaultMMKV().putBoolean("isFirstShowFind", false);
            } else {
                getPopu();
            }
        }
    }

    private void getPopu() {
        // Declining a dialog calls getPopu again, so another dialog follows whenever
        // getPopupByPage(2) still returns a model; a null model ends the chain.
        PopupModel popupModel = UnNumUtils.instance().getPopupByPage(2);
        if (popupModel != null) {
            DialogADUtils.Builder.with(this, popupModel.img, isOk -> {
                if (isOk) {
                    popupModel.execute(this);
                } else {
                    getPopu();
                    BiUtils.saveBi(this, BiUtils.getBiBean(this, 1012001402).cityName(startingPoint.pmsCityFullName));
                }
            }).show();
            // Logs the display event right after show(); the decline event is logged from the
            // callback.
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1012001401).cityName(startingPoint.pmsCityFullName));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindMainEvent(FindStartEvent event) {
        // Events with isDrawerOpen true, including the one onDrawerClosed posts, are ignored.
        // False events, including the one onDrawerOpened posts, open the menu drawer and log a BI
        // event.
        if (event.isDrawerOpen) {
            return;
        }
        mBinding.slideMenu.openDrawer(mBinding.menuView.llMenuRoot);
        BiUtils.saveBi(MainActivityV2.this, BiUtils.getBiBean(this, 1001001102));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutMainEvent(LogoutEvent event) {
        //退出登陆情况
        initUserInfo();
    }

    @Override
    protected void initListener() {
        mBinding.slideMenu.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                View content = mBinding.slideMenu.getChildAt(0);
                // slideOffset runs from 0 (closed) to 1 (open). At 0 the menu scales to 0.6 and
                // the content to 1; at 1 the menu is 1 and the content 0.8. At 0.5 the menu is
                // 0.8, the content 0.9, and the content shifts by 0.3 of the drawer's width.
                float offset = 1 - slideOffset;
                float leftScale = (float) (1 - 0.4 * offset);
                float rightScale = (float) (0.8f + 0.2 * offset);
                mBinding.menuView.llMenuRoot.setScaleX(leftScale);
                mBinding.menuView.llMenuRoot.setScaleY(leftScale);
                content.setScaleX(rightScale);
                content.setScaleY(rightScale);
                content.setTranslationX(mBinding.slideMenu.getMeasuredWidth() * 0.6f * slideOffset);

                // An extra 18dp shift and a corner radius growing to 36dp when fully open make the
                // pager look like a rounded card.
                mBinding.viewPage.setTranslationX(DisplayUtil.dip2px(18) * slideOffset);
                mBinding.view.setTranslationX(DisplayUtil.dip2px(18) * slideOffset);

                ViewUtils.setClipViewCornerRadius(mBinding.viewPage, (int) (DisplayUtil.dip2px(36) * slideOffset));
                LogUtils.i("slideOffset=" + slideOffset + "， leftScale = " + leftScale + "， rightScale = " + rightScale);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                EventBus.getDefault().post(new FindStartEvent(false));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                EventBus.getDefault().post(new FindStartEvent(true));
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_setting) {
            RouterUtils.startActivity(this, "/main/setting");
            BiUtils.saveBi(MainActivityV2.this, BiUtils.getBiBean(this, 1014001103));
        } else if (id == R.id.tv_message) {
            RouterUtils.startActivity("/main/activity_information");
            BiUtils.saveBi(MainActivityV2.this, BiUtils.getBiBean(this, 1014001102));
        } else if (id == R.id.iv_user_icon || id == R.id.tv_user_name) {
            // Login starts only when logged out; its callback refreshes the header whatever the
            // result, and the click is logged either way.
            if (!UserHelper.getInstance().isLogin()) {
                LoginServiceProvider.getInstance().login(this, aBoolean -> initUserInfo());
            }
            BiUtils.saveBi(MainActivityV2.this, BiUtils.getBiBean(this, 1014001101));
        } else if (id == R.id.feedback_tv) {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1014001105));
            // The dialog is built only after the presenter returns the code image model. Both the
            // outside area and the close icon dismiss it, and tapping the image calls model.goWX.
            mPresenter.codeImg(model -> {
                commonDialog = CommonDialog.Builder.with(this)
                        .setContentView(R.layout.layout_feedback)
                        .fullHeight()
                        .fullWidth()
                        .setOnClickListener(R.id.side_lay, view -> commonDialog.dismiss())
                        .setOnClickListener(R.id.close_iv, v1 -> commonDialog.dismiss())
                        .show();
                ImageView view = commonDialog.getView(R.id.image);
                GlideUtils.loadCircle(view, model.imgUrl);
                BiUtils.saveBi(this, BiUtils.getBiBean(this, 1014001104));
                commonDialog.getView(R.id.image).setOnClickListener(v1 -> model.goWX(this));
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus and UnNumUtils registrations from initView before the base class
        // tears down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        UnNumUtils.instance().removeListener(unNumListener);

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the top of initView.
        outState.putInt(SAVED_CURRENT_ID, mCurrentItemIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the periphery page, back returns to the find page instead of counting toward
            // exit.
            if (mBinding.viewPage != null && selectedPagePosition == 1) {
                mBinding.viewPage.setCurrentItem(0);
                return true;
            }
            // Exit needs a double press. lastMillions starts at 0, so the first press always shows
            // the toast. A second press within 2000 ms (say 1500 ms later) finishes every
            // activity, while a slower one just restarts the window.
            long currentTimeMillis = System.currentTimeMillis();
            long lastMillis = currentTimeMillis - lastMillions;
            lastMillions = currentTimeMillis;
            if (lastMillis < 2000) {
                ActivityManager.getInstance().finishAllActivity();
                finish();
                return super.onKeyDown(keyCode, event);
            } else {
                ToastUtils.showToast("再按一次退出应用程序");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getVersionInfoSuccess(VersionBean bean) {
        RouterCenterAddressKt.openUpdateActivity(bean.downUrl, bean.isUpdateApp, bean.adverts, bean.version);
    }

    /**
     * 设置城市
     */
    @Override
    public void openCitySuccess(List<OpenCityBean> openCityList) {
        // With no current point, the first open city, if any, becomes the start point.
        if (startingPoint == null) {
            if (openCityList == null) {
                return;
            }
            if (!openCityList.isEmpty()) {
                startingPoint = new StartingPoint();
                initStartPoint(openCityList.get(0));
            }
        } else {
            //判断城市是否相等
            String pmsCityFullName = startingPoint.pmsCityFullName;
            boolean isSame = false;
            for (OpenCityBean city : openCityList) {
                String cityName = city.cityName + "";
                if (cityName.equals(pmsCityFullName)) {
                    isSame = true;
                }
            }
            if (!openCityList.isEmpty()) {
                if (!isSame) {
                    initStartPoint(openCityList.get(0));
                }
            }
        }
        // Builds the pages only on the first answer, because initFragment ignores later calls.
        initFragment(startingPoint.pmsCityFullName);
    }

    @Override
    public void openCityFailed(int code, String msg) {
        // On failure the pages are still built, using whatever city startingPoint holds.
        initFragment(startingPoint.pmsCityFullName);
    }

    @Override
    public void onUnNum(Integer integer) {
        UnNumUtils.instance().setNumber(integer);
    }

    private void initStartPoint(OpenCityBean city) {
        // Copies only city-level fields; area, POI and address fields keep their earlier values.
        startingPoint.city = city.cityName;
        startingPoint.pmsCityFullName = city.cityName;
        startingPoint.pmsCityCode = city.cityCode + "";
        startingPoint.latitude = city.latitude + "";
        startingPoint.longitude = city.longitude + "";
    }

    /**
     * Time of the previous back press, read by onKeyDown; 0 until the first press.
     */
    long lastMillions;

    @Override
    public void onBack(boolean isOk) {
        // Called by WelcomeDialog; a true result continues into the permission check.
        if (isOk) {
            getPremission();
        }
    }

    private void getPremission() {
        // Without the permission, an explanation dialog comes first. Agreeing issues the system
        // request with code 1, handled in onRequestPermissionsResult. Declining keeps the default
        // point and loads open cities.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            DialogSystemUtils.Builder.with(this, "温馨提示", "为了实现基于定位的景点、酒店、美食等地点的推荐服务，我们会收集有关你地理位置的信息", "同意", "取消", flag -> {
                if (flag) {//同意
                    requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                } else {
                    //不给定位手动选（默认值）
                    mPresenter.openCityList();
                }
            }).show();
        } else {
            getLocation();
            startUpDateApp();
        }
    }

    private void getLocation() {
        // Offline, the city list is requested at once so the pages can be built, but location is
        // still started.
        if (!Network.isNetWorkAvailable(GlobalContext.getAppContext())) {
            mPresenter.openCityList();
        }
        AmapLocationUtil amapLocationUtils = new AmapLocationUtil(this);
        amapLocationUtils.initLocation();
        amapLocationUtils.startLocation();
        // A fix overwrites startingPoint with the located place, saves it as "station" and
        // requests open cities, whose reply then checks the city against the list.
        amapLocationUtils.setOnCallBackListener(locationUtils -> {
            if (locationUtils != null) {
                this.locationUtils = locationUtils;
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
                MMKV.defaultMMKV().putString("station", new Gson().toJson(startingPoint));
                mPresenter.openCityList();
                amapLocationUtils.setLocationInfo(locationUtils);
            } else {
                // A failed fix requests open cities only while the pages are not built yet.
                if (fragments != null) {
                    return;
                }
                mPresenter.openCityList();
            }
        });
    }

    private void initFragment(String city) {
        // Runs once, so later city changes do not rebuild the pages; the find page keeps the first
        // city decided.
        if (fragments != null) {
            return;
        }
        fragments = new ArrayList<>();
        // Index 0 is the find page and index 1 the periphery page; the back key and the
        // page-switch events rely on this order.
        fragments.add((Fragment) ARouter.getInstance().build("/find/findFragment").withString("city", city).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/find/fragment_periphery").withBoolean("isPeriphery", isPeriphery).withString("cityUrl", cityUrl).withParcelable("startingPoint", startingPoint).navigation());
        mBinding.viewPage.setPageTransformer(false, new VerticalPageTransformer());
        mFragmentPagerAdapter adapter = new mFragmentPagerAdapter(fragments, getSupportFragmentManager());
        // The page-change listener keeps selectedPagePosition current for onKeyDown.
        mBinding.viewPage.addOnPageChangeListener(this);
        mBinding.viewPage.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request getPremission makes. A denial or an empty result falls back to the
        // default point.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            } else {
                //不给定位权限手动选（默认值）
                mPresenter.openCityList();
                com.raltefen.library.utils.ToastUtils.showToast("您拒绝了定位权限");
            }
        }
        // The version check runs after any permission result, whatever the request code.
        startUpDateApp();
    }

    private void startUpDateApp() {
        mPresenter.getVersionInfo("1.0.8");
    }

    @Override
    public void registerTouchListener(TouchListenerImpl.TouchListener touchListener) {
        this.mTouchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Forwards every touch to the registered listener before normal dispatch; the listener
        // does not change the returned result.
        if (mTouchListener != null) {
            mTouchListener.onMTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Index of the visible page, updated in onPageSelected; 0 until the pager reports a change.
     */
    private int selectedPagePosition = 0;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectedPagePosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
