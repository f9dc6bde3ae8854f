/*
 * Shows a paged POI list for one tab type, with a tag/category grid, a district spinner and a
 * category multi-spinner. Every filter writes into one shared params map that goes to
 * RecommendPresenter.getPoiList, and the getPoiList callback either replaces or appends the list
 * and sets the load-more state. The host activity must be a PoiActivity, since it is cast to
 * receive the params and detail requests, and its intent supplies the city code, start point,
 * themes and city name. Like clicks go to a parent that must be a PoiFragment.
 */
package com.raltefen.biz_find.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.noober.background.BackgroundLibrary;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.RecommendContract;
import com.raltefen.biz_find.databinding.FragmentPlayBinding;
import com.raltefen.biz_find.model.NewParamsModel;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.presenter.RecommendPresenter;
import com.raltefen.biz_find.ui.activity.PoiActivity;
import com.raltefen.biz_find.ui.adapter.OtherPoiAdapter;
import com.raltefen.biz_find.ui.adapter.PoiTabAdapter;
import com.raltefen.biz_find.widget.MultiSpinnerPop;
import com.raltefen.biz_find.widget.SpinnerPopWindow;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.pub_mod.bean.StartingPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PoI页面玩乐信息处理
 */

public class OtherPoiFragment extends BaseFragment<RecommendPresenter, FragmentPlayBinding> implements RecommendContract.RecommendView {
    /**
     * Sent as "tabId" and given to the list adapter; fixed by the constructor.
     */
    private int poiType = 1;
    /**
     * Running count of loaded POIs, used as the next load-more offset; a fresh load resets it to
     * that page's poiNum.
     */
    private int poiNum;
    private String name = "全部商区";
    private String code;
    private StartingPoint startingPoint;
    /**
     * Index of the last picked district, so the next district popup highlights it.
     */
    private int position1;
    private OtherPoiAdapter otherPoiAdapter;
    private PoiTabAdapter poiTabAdapter;
    /**
     * Latest response; null until the first result, and the spinners and item clicks do nothing
     * until then.
     */
    private PoiModels poiModels;
    /**
     * Shared request state: filters written here stay for later requests, including load-more.
     */
    private Map<String, Object> params = new HashMap<>();
    private ArrayList<String> themInfo;

    public OtherPoiFragment(int poiType) {
        this.poiType = poiType;
    }

    /**
     * Can run before the view or presenter exists; params are updated anyway, and the label and
     * request only run when they exist. A category filter clears tagId, so the two filters never
     * apply together.
     */
    public void setFilterId(String code, String names) {
        this.params.put("filterId", code);
        this.params.put("tagId", null);
        name = names;
        if (mBinding != null)
            mBinding.spinner2.setText(name);
        if (mPresenter != null)
            mPresenter.getPoiList(params, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_play;
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BackgroundLibrary.inject(mContext);
        // The starting filters come from the host activity's intent extras "cityInfo", "startInfo"
        // and "themeInfo".
        code = getActivity().getIntent().getStringExtra("cityInfo");
        startingPoint = (StartingPoint) getActivity().getIntent().getParcelableExtra("startInfo");
        themInfo = getActivity().getIntent().getStringArrayListExtra("themeInfo");
        params.put("tabId", poiType + "");
        params.put("cityAreaCode", code);
        params.put("startingPoint", startingPoint);
        params.put("themes", themInfo);
        params.put("limit", 20);
        // poiNum is still 0 here, so the first request starts at offset 0.
        params.put("offset", poiNum);
        mPresenter.getPoiList(params, false);
        // 单独获取PoiList方法
        if (getActivity() != null)
            ((PoiActivity) getActivity()).getPoiListInfo(params);
        mBinding.spinner2.setText(name);
        String cityName = getActivity().getIntent().getStringExtra("cityName");
        mBinding.spinner1.setText(cityName);
        otherPoiAdapter = new OtherPoiAdapter(new ArrayList<>(), poiType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.setOnClick(this);
        mBinding.recommendRecycler.setLayoutManager(linearLayoutManager);
        mBinding.recommendRecycler.setAdapter(otherPoiAdapter);
        mBinding.tabRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        poiTabAdapter = new PoiTabAdapter(new ArrayList<>());
        mBinding.tabRecycler.setAdapter(poiTabAdapter);
        otherPoiAdapter.setOnItemClickListener((a, v, p) -> {
            // Clicks before the first result are ignored; the chosen item is also cast to
            // NewParamsModel.
            if (getActivity() != null && poiModels != null) {
                ((PoiActivity) getActivity()).changeDetail("", otherPoiAdapter.getData().get(p).category, otherPoiAdapter.getData().get(p).id + "", poiModels.cityInfo.name, otherPoiAdapter.getData().get(p).latitude, otherPoiAdapter.getData().get(p).longitude, otherPoiAdapter.getData().get(p).img, otherPoiAdapter.getData().get(p).name, (NewParamsModel) otherPoiAdapter.getData().get(p));
            }
        });

        poiTabAdapter.setOnItemChildClickListener((a, v, p) -> {
            PoiModels.JgqClass model = poiTabAdapter.getItem(p);
            if (model != null) {
                // Type "1" sets a tag filter and clears filterId, type "2" sets a category filter
                // and clears tagId, and any other type leaves both alone; every tab click drops
                // the intent themes.
                if (TextUtils.equals(model.type, "1")) {
                    params.put("tagId", model.tagId);
                    params.put("filterId", null);
                } else if (TextUtils.equals(model.type, "2")) {
                    params.put("filterId", model.categoryId);
                    params.put("tagId", null);
                }
                params.put("themes", null);
                mPresenter.getPoiList(params, false);
                if (getActivity() != null)
                    ((PoiActivity) getActivity()).getPoiListInfo(params);
            }

        });

        otherPoiAdapter.setOnLikeItemClickListener(model -> {
            // The parent fragment is cast to PoiFragment; without a parent the click is dropped.
            if (getParentFragment() != null)
                ((PoiFragment) getParentFragment()).changeTab(poiType, model.tabId, model.id + "", model.name);
        });

        // Sends the running count as offset: after a first page of 20, the next request asks from
        // offset 20 with isLoadMore true.
        otherPoiAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            params.put("offset", poiNum);
            mPresenter.getPoiList(params, true);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.spinner1) {
            // The district popup needs a loaded district list.
            if (poiModels == null || poiModels.district == null)
                return;
            showSpinner(poiModels.district.subArea, mBinding.spinner1.getRoot(), position1, () -> {
            }, (t, p) -> {
                // districtCode stays in params for all later requests and load-more calls.
                position1 = p;
                mBinding.spinner1.setText(t.name);
                params.put("districtCode", t.code);
                if (getActivity() != null)
                    ((PoiActivity) getActivity()).getPoiListInfo(params);
                mPresenter.getPoiList(params, false);
            });
        } else if (v.getId() == R.id.spinner2) {
            // The category popup needs a non-empty filter list.
            if (poiModels == null || CollectionUtils.isEmpty(poiModels.filter)) {
                return;
            }
            MultiSpinnerPop.getInstance().showPop(mContext, poiModels.filter, mBinding.spinner2.getRoot(), t -> {
                mBinding.spinner2.setText(t.name);
                params.put("filterId", t.code);
                params.put("tagId", null);
                if (getActivity() != null)
                    ((PoiActivity) getActivity()).getPoiListInfo(params);
                mPresenter.getPoiList(params, false);
            });
        }
    }


    private void showSpinner(List<PoiModels.DistrictModel> results, View rootView, int currPosition, PopupWindow.OnDismissListener dismissListener, SpinnerPopWindow.OnItemClickListener listener) {
        SpinnerPopWindow.getInstance().show(mContext, results, currPosition, rootView, dismissListener, listener);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When shown again after data has loaded, the activity gets this tab's current params.
            if (poiModels != null) {
                if (getActivity() != null)
                    ((PoiActivity) getActivity()).getPoiListInfo(params);
            }
        }

    }

    @Override
    public void getPoiList(PoiModels results, boolean isLoadMore) {
        poiModels = results;
        // An empty jgq list keeps the previous tab grid.
        if (!CollectionUtils.isEmpty(results.jgq)) {
            poiTabAdapter.setNewInstance(results.jgq);
        }

        // Appending adds the page count: 20 then 20 gives an offset of 40; a fresh load sets it
        // back to the page count.
        if (isLoadMore) {
            poiNum += results.poiNum;
            otherPoiAdapter.addData(results.pois);
        } else {
            poiNum = results.poiNum;
            otherPoiAdapter.setNewInstance(results.pois);
        }
        otherPoiAdapter.getLoadMoreModule().loadMoreComplete();
        // A page smaller than the limit of 20 ends load-more; a full page turns it on.
        if (results.pois.size() < 20) {
            otherPoiAdapter.getLoadMoreModule().loadMoreEnd(true);
            otherPoiAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            otherPoiAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }

    }

}
