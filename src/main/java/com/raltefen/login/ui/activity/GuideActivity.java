/*
 * Shows a swipeable onboarding pager with one fragment per image in guide. A TabLayout tied to the
 * ViewPager and three fixed indicator views (tab0–tab2) both follow the current page. Only the
 * last page shows the lin_layout entry and hides aiv. Tapping lin_layout stores isFirst as false
 * in the default MMKV store and routes to the main activity.
 */
package com.raltefen.login.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.login.R;
import com.raltefen.login.contract.GuideContract;
import com.raltefen.login.databinding.ActivityGuideBinding;
import com.raltefen.login.presenter.GuidePresenter;
import com.raltefen.login.ui.GuidePagerAdapter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/guide")
public class GuideActivity extends BaseActivity<GuidePresenter, ActivityGuideBinding>
        implements GuideContract.GuideView, ViewPager.OnPageChangeListener,
        TabLayout.OnTabSelectedListener {

    private List<Fragment> fragments;
    //页面指示器
    private ArrayList<View> tabText;
    /**
     * The length of this array sets the page and tab count; tabText and the bound in
     * onPageSelected assume exactly three.
     */
    private int[] guide = {
            R.mipmap.guide0,
            R.mipmap.guide1,
            R.mipmap.guide2
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected GuidePresenter createPresenter() {
        return new GuidePresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initFragment();
        mBinding.linLayout.setOnClickListener(this);
    }

    /**
     * 初始化引导页Fragment
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        for (int i = 0; i < guide.length; i++) {
            Bundle bundle = new Bundle();
            // isShow is false only for the last page; with three images, pages 0 and 1 get true
            // and page 2 gets false.
            bundle.putBoolean("isShow", i != guide.length - 1);
            bundle.putInt("describe", guide[i]);
            Fragment fragment = RouterUtils.getFragment(this, "/login/fragment_guide", bundle);
            fragments.add(fragment);
            // Tabs are added unselected so that none starts highlighted; showTab selects the first
            // indicator later.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab(), false);
        }
        mBinding.tabLayout.addOnTabSelectedListener(this);
        //初始化ViewPager
        initViewPager();
    }

    private void initViewPager() {
        mBinding.tabLayout.setupWithViewPager(mBinding.guideViewpager);
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(fragments, getSupportFragmentManager());
        mBinding.guideViewpager.setAdapter(guidePagerAdapter);
        mBinding.guideViewpager.addOnPageChangeListener(this);
        for (int i = 0; i < guide.length; i++) {
            // Custom views are set after the adapter is attached, so each of the guide.length tab
            // positions can be looked up here.
            mBinding.tabLayout.getTabAt(i).setCustomView(makeTabLayout("tasssssssss"));
        }
        tabText = new ArrayList<>();
        tabText.add(mBinding.tab0);
        tabText.add(mBinding.tab1);
        tabText.add(mBinding.tab2);
        // The fixed indicator list must be filled before showTab runs, because showTab loops over
        // it.
        showTab(0); //选中第一个指示器
    }

    private View makeTabLayout(String message) {
        View relativeLayout = View.inflate(this, R.layout.layout_tab_guide, null);
        TextView text = relativeLayout.findViewById(R.id.text);
        text.setText(message);
        return relativeLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three images, only position 2 reveals lin_layout and hides aiv, and swiping back
        // reverses it.
        if (guide != null && position == guide.length - 1) {
            mBinding.linLayout.setVisibility(View.VISIBLE);
            mBinding.aiv.setVisibility(View.GONE);
        } else {
            mBinding.linLayout.setVisibility(View.GONE);
            mBinding.aiv.setVisibility(View.VISIBLE);
        }
        // The 0–2 bound matches the three views in tabText.
        if (position >= 0 && position < 3) {
            showTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A selected tab's custom label is blanked and recolored, and onTabUnselected restores only
     * the color. Tabs without a custom view are skipped.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        textView.setText("");
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_0f69f5));
    }

    /**
     * Every indicator is deselected first, then only the one whose list index equals position is
     * selected, so exactly one stays highlighted.
     */
    private void showTab(int position) {
        for (View textView : tabText) {
            textView.setSelected(false);
            if (tabText.indexOf(textView) == position) {
                textView.setSelected(true);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_5d646e));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.lin_layout) {
            // The flag is written before navigation; this activity does not finish itself here.
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.putBoolean("isFirst", false);
            RouterUtils.startActivity(this, "/main/mainActivity");
        }
    }
}
