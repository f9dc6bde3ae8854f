/*
 * Shows recommended points of interest in a two-column staggered grid, loaded 20 at a time for the
 * city code, starting point and themes taken from the host activity's intent. initView builds one
 * shared parameter map and asks the presenter for the first page. The presenter answers through
 * getPoiList, which stores the response, puts a banner header on top when banner URLs are present,
 * and either replaces or appends the list. Paging state lives in poiNum, which is copied into the
 * map's offset before each load-more request.
 */
package com.raltefen.biz_find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.noober.background.BackgroundLibrary;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.RecommendContract;
import com.raltefen.biz_find.data.FindData;
import com.raltefen.biz_find.databinding.FragmentRecommendBinding;
import com.raltefen.biz_find.databinding.RecommendBannerBinding;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.presenter.RecommendPresenter;
import com.raltefen.biz_find.ui.activity.PoiActivity;
import com.raltefen.biz_find.ui.adapter.RecommendAdapter;
import com.raltefen.biz_find.util.SpacesItemDecoration;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.pub_mod.bean.StartingPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * POI推荐列表页
 */
public class RecommendFragment extends BaseFragment<RecommendPresenter, FragmentRecommendBinding> implements RecommendContract.RecommendView {

    public static final String CITY_INFO = "cityInfo";
    public static final String CITY_NAME = "cityName";
    public static final String START_INFO = "startInfo";
    public static final String THEME_INFO = "themeInfo";

    /**
     * Running paging offset. It starts at 0, is set to the first page's poiNum, and grows by each
     * later page's poiNum.
     */
    private int poiNum;

    private RecommendAdapter mAdapter;

    /**
     * Built once in initView and reused for every page. The same map instance is passed to the
     * host activity, so only offset changes between requests.
     */
    private Map<String, Object> params = new HashMap<>();

    private String code;
    private ArrayList<String> themInfo;
    private StartingPoint startingPoint;
    /**
     * Last response received, null until the first page arrives; item clicks and onHiddenChanged
     * do nothing that needs it while it is null.
     */
    private PoiModels poiModels;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(mContext, this);
    }


    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        BackgroundLibrary.inject(mContext);
        // Inputs come from the host activity's intent rather than fragment arguments, so
        // getActivity() must be non-null here.
        code = getActivity().getIntent().getStringExtra(CITY_INFO);
        startingPoint = getActivity().getIntent().getParcelableExtra(START_INFO);
        themInfo = getActivity().getIntent().getStringArrayListExtra(THEME_INFO);
        params.put("tabId", "0");
        params.put("cityAreaCode", code);
        params.put("startingPoint", startingPoint);
        params.put("themes", themInfo);
        params.put("limit", 20);
        params.put("offset", poiNum);

        // false marks a first-page load, so getPoiList replaces the adapter data instead of
        // appending to it.
        mPresenter.getPoiList(params, false);
        if (getActivity() != null) {
            ((PoiActivity) getActivity()).getPoiListInfo(params);
        }


        mAdapter = new RecommendAdapter(mContext);


        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        mBinding.recommendRecycler.setLayoutManager(manager);
        mBinding.recommendRecycler.setAdapter(mAdapter);
        // Both spacings are given in dp and converted to pixels before being handed to the
        // decoration.
        mBinding.recommendRecycler.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(17), DisplayUtil.dip2px(16)));


        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (getActivity() != null) {
                // Opening the detail needs the city name from the last response, so clicks made
                // before any response has arrived are ignored.
                if (poiModels != null)
                    ((PoiActivity) getActivity()).changeDetail("", mAdapter.getItem(position).category, "" + mAdapter.getData().get(position).id, poiModels.cityInfo.name, mAdapter.getItem(position).latitude, mAdapter.getItem(position).longitude, mAdapter.getItem(position).img, mAdapter.getItem(position).name, mAdapter.getItem(position));
            }
        });
        mAdapter.setOnLikeItemClickListener((model) -> {
            if (getParentFragment() != null) {
                ((PoiFragment) getParentFragment()).changeTab(0, model.tabId, "" + model.id, model.name);
            }
        });


        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Each load-more copies the current poiNum into offset and passes true so the result is
        // appended. Example: first page poiNum 20, so this request asks from offset 20.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            params.put("offset", poiNum);
            mPresenter.getPoiList(params, true);
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after a page has loaded, the host activity gets the
        // current params again.
        if (!hidden && poiModels != null) {
            if (getActivity() != null) {
                ((PoiActivity) getActivity()).getPoiListInfo(params);
            }
        }
    }

    @Override
    public void getPoiList(PoiModels poiModels, boolean loadMore) {
        this.poiModels = poiModels;

        //如果banner数据不为空，显示在recyclerview顶部
        if (!CollectionUtils.isEmpty(poiModels.banners)) {
            // Each URL becomes a BannerData with only its image set. This runs on every response
            // carrying banners, including load-more pages.
            List<FindData.BannerData> list = new ArrayList<>();
            for (String url : poiModels.banners) {
                FindData.BannerData data = new FindData.BannerData();
                data.image = url;
                list.add(data);
            }
            initBanner(list);

        }


        if (loadMore) {
            // Example: the first page sets poiNum to 20, and a further page of 20 raises it to 40,
            // which becomes the next offset.
            poiNum += poiModels.poiNum;
            mAdapter.addData(poiModels.pois);
            //如果是加载更多
        } else {
            //不是加载更多 调用setNewInstance
            poiNum = poiModels.poiNum;
            mAdapter.setNewInstance(poiModels.pois);
        }
        //这几个是框架定义好的方法 分别是 加载更多完成 和尾巴
        mAdapter.getLoadMoreModule().loadMoreComplete();
        //每页20条，不足一页说明没有更多数据
        if (poiModels.pois.size() < 20) {
            // A page of 13 items ends paging, while a page of exactly 20 keeps it enabled so the
            // next scroll sends another request.
            mAdapter.getLoadMoreModule().loadMoreEnd(true);//加载结束
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    /**
     * 初始化Banner
     */
    private void initBanner(List<FindData.BannerData> list) {

        // Inflated without a parent because the adapter hosts it as a header view.
        RecommendBannerBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recommend_banner, null, false);
        headerBinding.recommendBanner.loadImage((banner, model, view, position) -> {
            // Each banner model is cast back to BannerData and its image URL is loaded into the
            // page view with Glide.
            Glide.with(mContext).load(((FindData.BannerData) model).image).into((ImageView) view);
        });
        headerBinding.recommendBanner.setBannerData(list);

        mAdapter.setHeaderView(headerBinding.getRoot());
    }
}
