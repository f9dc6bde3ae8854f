/*
 * Shows travel content around a starting point: a tab strip with one child page per nearby theme,
 * a weekly banner, a two-column guide grid and a tip image. initView reads the routed arguments
 * and wires views and listeners, then initData asks the presenter for the theme list and the
 * operate list. The presenter answers through onSuccess/onFailed and
 * operateSuccess/operateSuccessFailed, which fill those views. startingPoint is the shared state
 * that every request and analytics call reads, and a SelectCityEvent from EventBus rewrites it and
 * reruns initUI and initData; the EventBus registration made in initView is released in onDestroy.
 */
package com.raltefen.biz_find.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.PeripheryListContract;
import com.raltefen.biz_find.databinding.PeripheryListFragmentBinding;
import com.raltefen.biz_find.model.OperateListData;
import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.biz_find.presenter.PeripheryListPresenter;
import com.raltefen.biz_find.ui.adapter.FindPagerAdapter;
import com.raltefen.biz_find.ui.adapter.PlayGuideAdapter;
import com.raltefen.biz_find.util.MonthUtils;
import com.raltefen.biz_find.util.PictureControlUtils;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.utils.DialogADUtils;
import com.raltefen.common.utils.NavigationBarUtils;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.pub_mod.bean.PopupModel;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.pub_mod.utils.UnNumUtils;
import com.raltefen.web.WebViewConstant;
import com.raltefen.web.model.SelectCityEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through this route path, with startingPoint and cityUrl passed in the router bundle.
 */
@Route(path = "/find/fragment_periphery_list")
public class PeripheryListFragment extends BaseFragment<PeripheryListPresenter, PeripheryListFragmentBinding> implements PeripheryListContract.PeripheryListView, TabLayout.OnTabSelectedListener {

    /**
     * Taken from the "startingPoint" argument and may be null at first; setSelectCity creates or
     * overwrites it, and every presenter request reads its areaCode.
     */
    @Autowired
    public StartingPoint startingPoint;
    /**
     * Web page opened from the place label; when empty, tapping the label only logs an analytics
     * event.
     */
    @Autowired
    public String cityUrl;

    /**
     * Child pages in the same order as the tabs; a new list is made in initData and filled in
     * onSuccess.
     */
    private List<Fragment> fragments;
    private final List<RouterBean> dataBeanList = new ArrayList<>();
    /**
     * Guide grid adapter, created in initRecycle and filled in operateSuccess.
     */
    private PlayGuideAdapter adapter;


    private FindPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.periphery_list_fragment;
    }

    @Override
    protected PeripheryListPresenter createPresenter() {
        return new PeripheryListPresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        // startingPoint is read right after this call, so the injection must stay ahead of the
        // null check below.
        RouterUtils.inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Changes the host activity's window, not just this fragment, so the navigation bar stays
        // hidden for the whole screen.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        // initUI dereferences startingPoint, so it runs only when an argument was passed;
        // otherwise it first runs from setSelectCity.
        if (startingPoint != null) {
            mBinding.placeTv.setText(TextUtils.isEmpty(startingPoint.poiName) ? startingPoint.pmsCityFullName + " 出发" : startingPoint.poiName + " 出发");
            initUI();
        }
        mBinding.tabLayout.addOnTabSelectedListener(this);
        // The retry action re-requests the theme list with whatever startingPoint holds when retry
        // is tapped.
        StateViewKt.configStateView(this, mBinding.lll, () -> mPresenter.getNearThemeList(startingPoint.areaCode), "主题列表为空");
        initBanner();
        initRecycle();
    }

    private void initUI() {
        // The header and inner scrolling are switched on only when the city full name contains
        // this fixed substring; every other city gets a fixed, header-less layout.
        if (startingPoint.pmsCityFullName.contains("北京")) {
            mBinding.scrollView.canScroll(true);
            mBinding.headerConLay.setVisibility(View.VISIBLE);
        } else {
            mBinding.scrollView.canScroll(false);
            mBinding.headerConLay.setVisibility(View.GONE);
        }
        initViewHeight();
    }

    private void initRecycle() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new PlayGuideAdapter(getContext());
        mBinding.recyclerView.addItemDecoration(new PlayGuideAdapter.SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_3)));
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // A theme with more than one item opens the theme list screen by title and id;
            // otherwise the presenter loads that theme's content directly.
            if (((PlayGuideAdapter) adapter).getData().get(position).contentNum > 1) {
                ARouter.getInstance().build("/find/activity_guide_themes")
                        .withString("title", ((PlayGuideAdapter) adapter).getData().get(position).name)
                        .withString("id", ((PlayGuideAdapter) adapter).getData().get(position).id)
                        .navigation(getContext());
            } else {
                mPresenter.contentList(((PlayGuideAdapter) adapter).getData().get(position).id, 1);
            }
            try {
                // The position is zero-based but the sort value is one-based, so the first cell
                // sends "1". A NumberFormatException is caught so the analytics call cannot undo
                // the navigation already started.
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001301).contentSort("" + (position + 1)).cityName(startingPoint.pmsCityFullName).contentId(((PlayGuideAdapter) adapter).getData().get(position).id));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initViewHeight() {
        ViewGroup.LayoutParams params = mBinding.viewPager.getLayoutParams();
        // Posting defers the calculation until llParent has been measured, because
        // getMeasuredHeight would be 0 before layout.
        mBinding.llParent.post(new Runnable() {
            @Override
            public void run() {
                // The pager fills the screen space left below the header. For example, a 2000 px
                // window minus a 60 px status bar, a 120 px navigation bar that is shown, an 800
                // px header and 55 dp (about 165 px at density 3) leaves about 855 px.
                params.height = DisplayUtil.getWindowHeight(getContext()) - DisplayUtil.getOtherStatusBarHeight(getContext()) - (NavigationBarUtils.isNavigationBarHasShown(mContext) ? DisplayUtil.getNavigationBarHeight(getContext()) : 0) - mBinding.llParent.getMeasuredHeight() - DisplayUtil.dip2px(55.0F);
                mBinding.viewPager.setLayoutParams(params);
            }
        });
    }

    /**
     * Starts from the framework's config_showNavigationBar value and then lets the system property
     * decide: "1" gives false, "0" gives true, and any other value or a reflection failure keeps
     * the resource value.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // An id of 0 means the resource was not found, so the result stays false unless the
        // property overrides it.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // The qemu.hw.mainkeys system property overrides the resource value
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;

    }


    private void initBanner() {
        // Each banner cell casts its model to OperateItem, then loads the item's image into the
        // cell's image views and shows its title.
        mBinding.banner.loadImage((banner, model, view, position) -> {
            ImageView imageView = view.findViewById(R.id.banner_iv);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PictureControlUtils.displayViewBackground(getContext(), ((OperateListData.OperateItem) model).img, view.findViewById(R.id.gs_iv), 150, view.findViewById(R.id.banner_iv));
            TextView viewById1 = view.findViewById(R.id.banner_title);
            viewById1.setText(((OperateListData.OperateItem) model).title);
        });

        mBinding.banner.setOnItemClickListener((banner, model, view, position) -> {
            try {
                // The analytics call is wrapped so that a NumberFormatException cannot stop the
                // article from opening.
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001209).cityName(startingPoint.pmsCityFullName).contentId(((OperateListData.OperateItem) model).id));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Opens the item as an article page with articleType "1" and sharing on, using the
            // item image as the share picture.
            ARouter.getInstance().build("/web/webActivity")
                    .withString("web_page_url", String.format("article?id=%s&articleType=%s", ((OperateListData.OperateItem) model).id, "1"))
                    .withString("web_page_title", ((OperateListData.OperateItem) model).title)
                    .withString("show_share", "1")
                    .withString("show_title", "0")
                    .withString("share_img_url", ((OperateListData.OperateItem) model).img)
                    .navigation(getContext());
        });
    }

    @Override
    public void initData() {
        // A fresh list is made on every load, including the reload that follows a city change.
        fragments = new ArrayList<>();
        StateViewKt.showLoading(this);
        // The two requests are independent, and each reports back through its own success or
        // failure callback.
        mPresenter.getNearThemeList(startingPoint.areaCode);
        mPresenter.operateList(startingPoint.areaCode);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // The pager is hidden while the fragment is hidden, and each time the fragment is shown
        // again the page popup is checked again.
        if (!isHidden) {
            mBinding.viewPager.setVisibility(View.VISIBLE);
            getPopu();
        } else {
            mBinding.viewPager.setVisibility(View.GONE);
        }
    }

    private void getPopu() {
        PopupModel model = UnNumUtils.instance().getPopupByPage(2);
        if (model != null) {
            // If the dialog callback gets true, it runs the popup's action; if false, it checks
            // for a popup again and logs a close event. Showing the dialog always logs its own
            // event.
            DialogADUtils.Builder.with(mContext, model.img, (boolean flag) -> {
                if (flag) {
                    model.execute(mContext);
                } else {
                    getPopu();
                    BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001402).cityName(startingPoint.pmsCityFullName));
                }
            }).show();
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001401).cityName(startingPoint.pmsCityFullName));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Drop the saved child fragments so they are not restored
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores pager visibility in case onHiddenChanged hid it.
        mBinding.viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The place label and its icon share one handler, and the analytics event is logged
        // whether or not a page opens.
        if (view.getId() == R.id.place_tv || view.getId() == R.id.p_iv) {
            if (!TextUtils.isEmpty(cityUrl)) {
                LogUtils.i("url == " + cityUrl);
                WebViewConstant.getInstance().openWebV2(mContext, cityUrl, "出发地");
            }
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001107));
        }
        if (view.getId() == R.id.gp_to_date) {
            Bundle bundle = new Bundle();
            // The current areaCode is passed as "cityCode" to the introduction screen.
            bundle.putString("cityCode", startingPoint.areaCode);
            RouterUtils.startActivity("/find/activity_fun_introduction", bundle);
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001308).cityName(startingPoint.pmsCityFullName));
        }
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectCity(SelectCityEvent event) {
        mBinding.placeTv.setText(event.name + " 出发");
        if (startingPoint == null) {
            startingPoint = new StartingPoint();
        }
        // An empty areaCode falls back to event.code, and pmsCityCode gets the same value; city
        // and pmsCityFullName both take cityName.
        startingPoint.areaCode = TextUtils.isEmpty(event.areaCode) ? event.code : event.areaCode;
        startingPoint.poiName = event.name;
        startingPoint.city = event.cityName;
        startingPoint.pmsCityFullName = event.cityName;
        startingPoint.pmsCityCode = TextUtils.isEmpty(event.areaCode) ? event.code : event.areaCode;
        startingPoint.province = event.province;
        // The coordinates are stored as strings by concatenating them with "".
        startingPoint.longitude = event.longitude + "";
        startingPoint.latitude = event.latitude + "";
        // The presenter query runs first, then initUI lays out the header for the new city and
        // initData reloads both lists.
        mPresenter.queryPoiInfoByMapAndName(startingPoint);
        initUI();
        initData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView, so that no events reach a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSuccess(ThemeListModel themeListData) {
        StateViewKt.showContent(this);
        // With an empty list the empty state replaces the content and the loop below adds nothing.
        if (themeListData.themeList.isEmpty()) {
            StateViewKt.showEmpty(this);
        }
        // Each theme gets one routed child page, whose bundle carries that theme, the whole list
        // and the current startingPoint, plus one unselected tab.
        for (ThemeListModel.ThemeModel model : themeListData.themeList) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("themeModel", model);
            bundle.putSerializable("themeListModel", themeListData);
            bundle.putParcelable("startingPoint", startingPoint);
            Fragment content = RouterUtils.getFragment(getActivity(), "/find/fragment_periphery_listItem", bundle);
            fragments.add(content);
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab(), false);
        }
        // Passing false means the tabs are not rebuilt when the adapter's data changes, so the
        // custom tab views set below stay in place.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false);
        pagerAdapter = new FindPagerAdapter(fragments, getChildFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < themeListData.themeList.size(); i++) {
            // Tab i gets theme i's name, which relies on tabs and themes being in the same order.
            mBinding.tabLayout.getTabAt(i).setCustomView(makeTabLayout(themeListData.themeList.get(i).name));
        }
        // Colors the first tab as selected; with no themes getTabAt(0) is null and the exception
        // is caught.
        try {
            ((TextView) mBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_0f69f5));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void operateSuccess(OperateListData data) {
        // Fills the banner and builds the month and week label, with the week number turned into
        // text by MonthUtils.
        if (data.weekPlay != null) {
            mBinding.banner.setBannerData(R.layout.find_banner_layout, data.weekPlay.weekPlay);
            mBinding.monthWeekTv.setText(String.format("%s月第%s周", data.weekPlay.month, MonthUtils.intToString(getContext(), data.weekPlay.week)));
        }
        if (data != null) {
            // The banner card shows only when the weekly list exists and is not empty.
            if (data.weekPlay != null && data.weekPlay.weekPlay != null && !data.weekPlay.weekPlay.isEmpty()) {
                mBinding.cardView.setVisibility(View.VISIBLE);
            } else {
                mBinding.cardView.setVisibility(View.GONE);
            }
        }
        if (data.guideThemes != null && !data.guideThemes.isEmpty()) {
            mBinding.atv.setVisibility(View.VISIBLE);
        } else {
            mBinding.atv.setVisibility(View.GONE);
        }
        // The guide list goes to the adapter as is, even when it is null or empty.
        adapter.setNewInstance(data.guideThemes);
        if (data.tips != null && !data.tips.isEmpty()) {
            // Only the first tip is shown, and tapping it opens that tip as an article with
            // articleType "3".
            GlideUtils.loadCircle(mBinding.image, data.tips.get(0).img, 4);
            mBinding.image.setOnClickListener(v -> {
                ARouter.getInstance().build("/web/webActivity")
                        .withString("web_page_url", String.format("article?id=%s&articleType=%s", data.tips.get(0).id, "3"))
                        .withString("web_page_title", data.tips.get(0).title)
                        .withString("show_share", "1")
                        .withString("show_title", "0")
                        .withInt("poiFrom", 5)
                        .withString("share_img_url", data.tips.get(0).img)
                        .navigation(getContext());
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001307));
            });
        }
    }

    @Override
    public void operateSuccessFailed() {
        // A failed operate request hides the whole header area.
        mBinding.headerConLay.setVisibility(View.GONE);
    }

    private View makeTabLayout(String text) {
        // Inflated with no parent, so the TabLayout sizes it once it is set as the tab's custom
        // view.
        View v = View.inflate(getContext(), R.layout.layout_tab_layout, null);
        TextView textView = v.findViewById(R.id.text);
        textView.setText(text);
        return v;
    }

    @Override
    public void onFailed(int code, String message) {
        // Shows the retry state, whose action set up in initView requests the theme list again.
        StateViewKt.showRetry(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped; the selected color here matches the one set on
        // the first tab in onSuccess.
        if (tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0f69f5));
        BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001108));

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        // Puts the tab text back to the unselected color.
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5d646e));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
