/*
 * Shows a search screen with three tabs, each holding a search fragment built from a type code and
 * the routed starting point, all fed by one search box. initView registers for EventBus and
 * records the start time. initData asks the presenter for the open-city list and builds the
 * fragments and tabs. The keyboard search action pushes the trimmed query into every
 * SearchAllPoiFragment, and the presenter answers through openCitySuccess, which fills the
 * open-city banner. A ChangeRouterEvent closes the screen, and onDestroy unregisters and logs how
 * long the screen was open.
 */
package com.raltefen.biz_find.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.SearchAllPoiContract;
import com.raltefen.biz_find.databinding.ActivitySearchAllpoiBinding;
import com.raltefen.biz_find.presenter.SearchAllPoiPresenter;
import com.raltefen.biz_find.ui.adapter.FindPagerAdapter;
import com.raltefen.biz_find.ui.fragment.SearchAllPoiFragment;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.library.utils.KeyBoardUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.bean.OpenCityBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.utils.BiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/find/search_all_poi")
public class SearchAllPoiActivity extends BaseActivity<SearchAllPoiPresenter, ActivitySearchAllpoiBinding>
        implements TabLayout.OnTabSelectedListener, SearchAllPoiContract.SearchAllView, TextView.OnEditorActionListener {

    /**
     * One fragment per tab, in the order initFragment is called; onEditorAction walks this list to
     * push each query.
     */
    private ArrayList<Fragment> fragments;
    private FindPagerAdapter pagerAdapter;

    /**
     * Filled from the route extra of the same name; initFragment copies it into each tab's bundle.
     */
    @Autowired(name = "startingPoint")
    public StartingPoint startingPoint;

    /**
     * Time in milliseconds when the screen opened; onDestroy subtracts it from the current time,
     * so opening at 1000 and closing at 6000 logs "5000".
     */
    Long duration=0L;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_allpoi;
    }

    @Override
    protected SearchAllPoiPresenter createPresenter() {
        return new SearchAllPoiPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The check avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        duration= System.currentTimeMillis();
        mBinding.setOnClick(this);
        // Routes the keyboard's search key to onEditorAction.
        mBinding.searchEv.setOnEditorActionListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        fragments = new ArrayList<>();
        // The presenter answers through openCitySuccess, which fills the open-city text, or
        // through onFailed.
        mPresenter.openCityList();
        StateViewKt.showContent(this);
        // 4:景点 1:美食 2:酒店
        initFragment("4");
        initFragment("1");
        initFragment("2");
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false);
        pagerAdapter = new FindPagerAdapter(fragments, getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Every tab stays alive: a query is pushed to all of them, not only to the shown ones.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // Labels are set by index after the adapter is attached, so indexes 0, 1 and 2 must follow
        // the order of the three initFragment calls above.
        mBinding.tabLayout.getTabAt(0).setText("景点");
        mBinding.tabLayout.getTabAt(1).setText("美食");
        mBinding.tabLayout.getTabAt(2).setText("酒店");
        mBinding.tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Builds one tab: a bundle with the type code and starting point is routed to the search
     * fragment path, and a matching tab is appended without selecting it.
     */
    private void initFragment(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putParcelable("startingPoint", this.startingPoint);
        Fragment fragment = RouterUtils.getFragment(this, "/find/fragment_search_all_poi", bundle);
        fragments.add(fragment);
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab(), false);
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Logging the stay is wrapped so that a failure there cannot stop super.onDestroy from
        // running.
        try {
            BiUtils.saveBi(this,BiUtils.getBiBean(this,1020001102).duration(System.currentTimeMillis()-duration+""));
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeRouterEvent event) {
        finish();
    }


    @Override
    public boolean onEditorAction(@NonNull TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; the content area is revealed even for an empty query,
        // which gets nothing but a toast asking for input.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(v.getText().toString().trim())) {
                ToastUtils.showToast("请输入搜索内容");
            } else {
                // Each matching fragment gets the same trimmed text; list entries of another class
                // are skipped.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SearchAllPoiFragment) {
                        ((SearchAllPoiFragment) fragment).refreshUi(v.getText().toString().trim());
                    }
                }
                BiUtils.saveBi(this,BiUtils.getBiBean(this,1020001101));
            }
            KeyBoardUtils.closeKeybord(mBinding.searchEv, this);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public void onFailed(int reqType, String message) {

    }

    @Override
    public void openCitySuccess(List<OpenCityBean> list) {
        initCity(list);
    }

    /**
     * Prefixes every city name with the 、 separator and then drops the first one: names A and B
     * give "、A、B" and then "A、B". An empty list leaves the name part empty, so the text starts
     * with the fixed sentence.
     */
    private void initCity(List<OpenCityBean> list) {
        String openCity = "";
        for (OpenCityBean bean : list) {
            openCity += "、" + bean.name;
        }
        mBinding.openCityTv.setText(String.format("%s，其他城市我们正在筹备中，敬请期待！", openCity.replaceFirst("、", "")));
    }

    /**
     * Logs a different event id for each tab label; any label other than the first two falls into
     * the hotel branch.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //景点 、美食、酒店
        if (tab.getText().equals("景点")) {//景点
            BiUtils.saveBi(this,BiUtils.getBiBean(this,1020001103));
        } else if (tab.getText().equals("美食")) {//美食
            BiUtils.saveBi(this,BiUtils.getBiBean(this,1020001104));
        } else {//酒店
            BiUtils.saveBi(this,BiUtils.getBiBean(this,1020001105));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
