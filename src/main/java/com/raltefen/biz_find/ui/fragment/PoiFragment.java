/*
 * Shows a five-tab list of places for one city with a weather line in the header. initView reads
 * the city extras from the host activity's intent, asks the presenter for the weather, and creates
 * one child fragment per tab. It then switches them inside poi_frame with
 * FragmentUtils.hideShowFragment as tabs change. getWeather is the presenter's callback that fills
 * the weather icon and text, and changeTab lets the host set a filter and select a tab.
 */
package com.raltefen.biz_find.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.FindMapPoiModel;
import com.raltefen.biz_find.contract.PoiContract;
import com.raltefen.biz_find.databinding.FragmentPoiBinding;
import com.raltefen.biz_find.databinding.PoiTabItemBinding;
import com.raltefen.biz_find.model.NewParamsModel;
import com.raltefen.biz_find.model.WeatherModel;
import com.raltefen.biz_find.presenter.PoiPresenter;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.FragmentUtils;
import com.raltefen.pub_mod.bean.StartingPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PoiFragment extends BaseFragment<PoiPresenter, FragmentPoiBinding> implements PoiContract.PoiView {


    public PoiFragment() {
    }

    private String filterId;
    private String name;

    /**
     * Index matches the tab position and the texts and tags arrays: 0 and 1 are single fragments,
     * and 2 to 4 are OtherPoiFragment built with 2, 3 and 4.
     */
    private ArrayList<Fragment> fragments;
    private String[] texts;
    private String[] tags;

    /**
     * The tab that was shown before the current switch; TabLayout calls onTabUnselected before
     * onTabSelected, so it holds the fragment to hide.
     */
    private int unSelect = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poi;
    }


    @Override
    protected PoiPresenter createPresenter() {
        return new PoiPresenter(this, getContext());
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Tabs are added once per entry in texts, but custom views and fragments exist only for
        // positions 0 to 4, so both arrays need at least five entries.
        texts = getResources().getStringArray(R.array.poi_text);
        tags = getResources().getStringArray(R.array.poi_tag);
        /**城市ID*/
        String cityCode = getActivity().getIntent().getStringExtra("cityInfo");
        /**城市Name*/
        name = getActivity().getIntent().getStringExtra("cityName");
        /**起点信息*/
        StartingPoint params = getActivity().getIntent().getParcelableExtra("startInfo");
        /**偏好信息*/
        ArrayList<String> strings = getActivity().getIntent().getStringArrayListExtra("themeInfo");


        mBinding.tvAddress.setText(name);


        WeatherModel weatherModel = new WeatherModel();
        weatherModel.cityCode = cityCode;
        weatherModel.cityName = name;
        mPresenter.getWeather(weatherModel);

        mBinding.setOnClick(this);

        fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new PlayFragment());
        fragments.add(new OtherPoiFragment(2));
        fragments.add(new OtherPoiFragment(3));
        fragments.add(new OtherPoiFragment(4));


        for (int i = 0; i < texts.length; i++) {
            mBinding.tlPoiTab.addTab(mBinding.tlPoiTab.newTab());
        }

        mBinding.tlPoiTab.getTabAt(0).setCustomView(tab_icon(texts[0], R.mipmap.poi_recommend));
        mBinding.tlPoiTab.getTabAt(1).setCustomView(tab_icon(texts[1], R.mipmap.poi_play));
        mBinding.tlPoiTab.getTabAt(2).setCustomView(tab_icon(texts[2], R.mipmap.poi_eat));
        mBinding.tlPoiTab.getTabAt(3).setCustomView(tab_icon(texts[3], R.mipmap.poi_bad));
        mBinding.tlPoiTab.getTabAt(4).setCustomView(tab_icon(texts[4], R.mipmap.poi_relaxation));

        // The first show has no fragment to hide and uses tags[0].
        FragmentUtils.hideShowFragment(getChildFragmentManager(), R.id.poi_frame, null, fragments.get(unSelect), tags[0]);

        mBinding.tlPoiTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Example: moving from tab 0 to 2 first sets unSelect to 0, then hides
                // fragments[0] and shows fragments[2] under tags[2].
                FragmentUtils.hideShowFragment(getChildFragmentManager(), R.id.poi_frame, fragments.get(unSelect), fragments.get(position), tags[position]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unSelect = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * 切换到指定tab，并设置筛选条件
     *
     * @param id tab下标
     */
    public void changeTab(int type, int id, String filterId, String name) {
        this.filterId = filterId;
        this.name = name;
        // The filter is passed on only when filterId is non-empty: id 1 goes to the PlayFragment,
        // any id above 1 to an OtherPoiFragment, and id 0 is only selected.
        if (!TextUtils.isEmpty(filterId)) {
            if (id == 1) {
                ((PlayFragment) fragments.get(id)).setFilterId(filterId, name);
            } else if (id > 1) {
                ((OtherPoiFragment) fragments.get(id)).setFilterId(filterId, name);
            }
        }
        // Selecting a different tab runs the listener that swaps fragments; reselecting the
        // current tab does nothing.
        mBinding.tlPoiTab.getTabAt(id).select();
    }


    private View tab_icon(String text, int icon) {
        // Inflated without a parent, so TabLayout attaches the view when it is set as the tab's
        // custom view.
        PoiTabItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.poi_tab_item, null, false);
        binding.ivIcon.setImageResource(icon);
        binding.tvText.setText(text);
        return binding.getRoot();
    }

    @Override
    public void getWeather(List<WeatherModel> list) {
        // Uses only the first forecast entry; an empty list or empty casts leaves the views
        // unchanged. With the values Sunny, 25 and 18 the text becomes "Sunny 25°C - 18°C".
        if (!CollectionUtils.isEmpty(list) && list.size() >= 1 && list.get(0) != null) {

            if (!CollectionUtils.isEmpty(list.get(0).weatherLive.casts)) {
                if (list.get(0).weatherLive.casts.size() >= 1) {
                    Glide.with(this)
                            .load(list.get(0).weatherLive.casts.get(0).icon)
                            .centerCrop()
                            .into(mBinding.ivWeather);
                    mBinding.tvWeather.setText(String.format("%s %s°C - %s°C", list.get(0).weatherLive.casts.get(0).dayweather, list.get(0).weatherLive.casts.get(0).daytemp, list.get(0).weatherLive.casts.get(0).nighttemp));
                }
            }

        }
    }

    public void openBottom() {
        // setFillAfter keeps the arrow in its end rotation; the null check skips the animation
        // when the binding does not exist.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_rotate_anim_open);
        animation.setFillAfter(true);
        if (mBinding != null) {
            mBinding.ivDownIcon.startAnimation(animation);
        }
    }

    public void closeBottom() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_rotate_anim);
        animation.setFillAfter(true);
        if (mBinding != null) {
            mBinding.ivDownIcon.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only iv_close is handled here; it finishes the host activity when the fragment is still
        // attached.
        if (v.getId() == R.id.iv_close) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void getPoiListInfo(Map<String, Object> info) {

    }

    @Override
    public void changeDetail(String id, int type, String name, String img, double lon, double lat, String cityName, String activityName, NewParamsModel shareInfo) {
    }

    @Override
    public void getMapPoiList(FindMapPoiModel model) {

    }
}
