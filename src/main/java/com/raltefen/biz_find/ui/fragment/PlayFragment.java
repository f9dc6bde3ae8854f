/*
 * Lists points of interest for a city as a two-column staggered grid, with a five-column grid of
 * tabs above it and two dropdown filters. Its starting inputs come from the host activity's
 * intent, and every request goes through one shared params map. Each filter change, whether
 * district dropdown, filter dropdown, tab tap or setFilterId, rewrites params, asks the presenter
 * for a fresh list and passes the same map to the host through getPoiListInfo. The presenter
 * answers in getPoiList, which fills both grids and tracks the load-more offset. The host activity
 * must be a PoiActivity, and like clicks need a PoiFragment parent.
 */
package com.raltefen.biz_find.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.noober.background.BackgroundLibrary;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.RecommendContract;
import com.raltefen.biz_find.databinding.FragmentPlayBinding;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.presenter.RecommendPresenter;
import com.raltefen.biz_find.ui.activity.PoiActivity;
import com.raltefen.biz_find.ui.adapter.PoiTabAdapter;
import com.raltefen.biz_find.ui.adapter.RecommendAdapter;
import com.raltefen.biz_find.util.SpacesItemDecoration;
import com.raltefen.biz_find.widget.MultiSpinnerPop;
import com.raltefen.biz_find.widget.SpinnerPopWindow;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.pub_mod.bean.StartingPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 我要玩（poi列表）
 */
public class PlayFragment extends BaseFragment<RecommendPresenter, FragmentPlayBinding> implements RecommendContract.RecommendView {

    /**
     * Index of the chosen district, passed back to the dropdown to mark the current choice; -1
     * until one is picked.
     */
    private int position1 = -1;
    /**
     * Load-more offset: set from the count on a fresh load and summed on each appended page.
     */
    private int poiNum;
    private String code;
    private ArrayList<String> themInfo;
    private RecommendAdapter mAdapter;
    private PoiModels poiModels;
    private PoiTabAdapter poiTabAdapter;
    private StartingPoint startingPoint;
    /**
     * Shared by every request and changed in place, so each query carries all earlier selections
     * not explicitly cleared.
     */
    private Map<String, Object> params = new HashMap<>();
    private List<String> test;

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
        // getActivity() is dereferenced directly here, so the fragment must be attached when
        // initView runs.
        code = getActivity().getIntent().getStringExtra("cityInfo");
        startingPoint = getActivity().getIntent().getParcelableExtra("startInfo");
        themInfo = getActivity().getIntent().getStringArrayListExtra("themeInfo");
        String cityName = getActivity().getIntent().getStringExtra("cityName");
        params.put("tabId", "1");
        params.put("cityAreaCode", code);
        params.put("startingPoint", startingPoint);
        params.put("themes", themInfo);
        params.put("limit", 20);
        // poiNum is still 0 on first view, so the first request starts at offset 0 with a page
        // size of 20.
        params.put("offset", poiNum);
        mPresenter.getPoiList(params, false);
        mAdapter = new RecommendAdapter(mContext);
        if (getActivity() != null){
            ((PoiActivity)getActivity()).getPoiListInfo(params);
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recommendRecycler.setLayoutManager(layoutManager);
        mBinding.recommendRecycler.setAdapter(mAdapter);
        mBinding.spinner1.setText(cityName);
        // Spacing of 17dp and 16dp is converted to pixels once, when the decoration is added.
        mBinding.recommendRecycler.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(17), DisplayUtil.dip2px(16)));
        mBinding.setOnClick(this);
        mBinding.spinner2.setText("全部商区");
        mBinding.tabRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        poiTabAdapter = new PoiTabAdapter(new ArrayList<>());
        mBinding.tabRecycler.setAdapter(poiTabAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Needs poiModels because the city name for the detail comes from the last response;
            // taps before the first response do nothing.
            if (getActivity() != null && poiModels != null) {
                ((PoiActivity) getActivity()).changeDetail("", mAdapter.getItem(position).category, mAdapter.getItem(position).id + "",
                        poiModels.cityInfo.name, mAdapter.getItem(position).latitude, mAdapter.getItem(position).longitude,
                        mAdapter.getItem(position).img, mAdapter.getItem(position).name, mAdapter.getItem(position));
            }

        });

        mAdapter.setOnLikeItemClickListener(item -> {
            // The parent is cast to PoiFragment and given 1 with the tapped item's tab id, id and
            // name.
            if (getParentFragment() != null) {
                ((PoiFragment) getParentFragment()).changeTab(1, item.tabId, "" + item.id, item.name);
            }
        });

        poiTabAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PoiModels.JgqClass item = poiTabAdapter.getItem(position);
            if (item != null) {
                // Type "1" selects by tag and type "2" by category, each clearing the other key;
                // any other type changes neither but still reloads.
                if (TextUtils.equals(item.type, "1")) {
                    params.put("tagId", item.tagId);
                    params.put("filterId", null);
                } else if (TextUtils.equals(item.type, "2")) {
                    params.put("filterId", item.categoryId);
                    params.put("tagId", null);
                }
                // Themes from the intent are dropped once a tab is tapped, so the tab filter alone
                // narrows the themed list.
                params.put("themes", null);
                mPresenter.getPoiList(params, false);
                if (getActivity() != null){
                    ((PoiActivity)getActivity()).getPoiListInfo(params);
                }
            }
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Offset comes from the rows counted so far, e.g. 20 after one full page.
            params.put("offset", poiNum);
            mPresenter.getPoiList(params, true);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.spinner1) {
            // The district dropdown opens only after a response has supplied district data.
            if (poiModels == null || poiModels.district == null) {
                return;
            }
            showSpinner(poiModels.district.subArea, mBinding.spinner1.getRoot(), position1, () -> {
            }, (item, position) -> {
                position1 = position;
                mBinding.spinner1.setText(item.name);
                // The chosen district is added to params on top of any tag or filter already set.
                params.put("districtCode", item.code);
                mPresenter.getPoiList(params, false);
                if (getActivity() != null){
                    ((PoiActivity)getActivity()).getPoiListInfo(params);
                }
            });
        } else if (v.getId() == R.id.spinner2) {
            // The filter dropdown needs a non-empty filter list from the last response.
            if (poiModels == null || CollectionUtils.isEmpty(poiModels.filter)) {
                return;
            }
            MultiSpinnerPop.getInstance().showPop(mContext, poiModels.filter, mBinding.spinner2.getRoot(), item -> {
                mBinding.spinner2.setText(item.name);
                params.put("filterId", item.code);
                mPresenter.getPoiList(params, false);
                if (getActivity() != null){
                    ((PoiActivity)getActivity()).getPoiListInfo(params);
                }
            });
        }
    }

    /**
     * 弹窗
     */
    private void showSpinner(List<PoiModels.DistrictModel> dataList, View view, int position,
                             PopupWindow.OnDismissListener dismissListener, SpinnerPopWindow.OnItemClickListener onItemClickListener) {

        SpinnerPopWindow.getInstance().show(mContext, dataList, position, view, dismissListener, onItemClickListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again after data has loaded, the current params are
        // re-sent to the host so it reflects this tab's query.
        if (!hidden && poiModels != null) {
            if (getActivity() != null){
                ((PoiActivity)getActivity()).getPoiListInfo(params);
            }
        }
    }

    @Override
    public void getPoiList(PoiModels model, boolean isMore) {
        this.poiModels = model;
        // Tabs are replaced only when the response has some, so an empty jgq keeps the tabs
        // already shown.
        if (!CollectionUtils.isEmpty(model.jgq)) {
            poiTabAdapter.setNewInstance(model.jgq);
        }
        if (isMore) {
            // Offsets accumulate on load-more: 20 from the first page plus 20 more gives 40, while
            // a fresh load resets to the response's count.
            poiNum += model.poiNum;
            mAdapter.addData(model.pois);
        } else {
            poiNum = model.poiNum;
            mAdapter.setNewInstance(model.pois);
        }
        mAdapter.getLoadMoreModule().loadMoreComplete();
        // A page shorter than the limit of 20 ends paging, e.g. 12 rows disables load-more until a
        // full page arrives again.
        if (model.pois.size() < 20) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    /**
     * Can be called from outside before the view or presenter exists, hence the null checks; the
     * tag key is cleared so only the new filter applies.
     */
    public void setFilterId(String code, String name) {
        params.put("filterId", code);
        params.put("tagId", null);
        if (mBinding != null) {
            mBinding.spinner2.setText(name);
        }
        if (getActivity() != null){
            ((PoiActivity)getActivity()).getPoiListInfo(params);
        }
        if (mPresenter != null) {
            mPresenter.getPoiList(params, false);
        }

        if (getActivity() != null){
            ((PoiActivity)getActivity()).getPoiListInfo(params);
        }
    }
}
