/*
 * Lists points of interest that match a search keyword in one city and opens a detail page when a
 * row is tapped. initView fills route fields and prefers a starting point stored as JSON under
 * "station" in MMKV, taking the city code and the adapter's city name from it. refreshUi and
 * initData both request page 1 with the current key, type and cityCode. The presenter reports back
 * through onSuccess and onFailed, which move the state view between loading, content, empty and
 * retry.
 */
package com.raltefen.biz_find.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.SearchAllPoiContract;
import com.raltefen.biz_find.databinding.FragmentSearchPoiListBinding;
import com.raltefen.biz_find.presenter.SearchAllPoiPresenter;
import com.raltefen.biz_find.ui.adapter.PeripheryPoiListAdapter;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.utils.DoubleClickUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.utils.BiUtils;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/find/fragment_search_all_poi")
public class SearchAllPoiFragment extends BaseFragment<SearchAllPoiPresenter, FragmentSearchPoiListBinding> implements SearchAllPoiContract.SearchAllPoiView, OnItemClickListener {
    /**
     * Current search keyword. It is empty until refreshUi runs, and initData, which is also the
     * retry action, reuses it.
     */
    private String key = "";

    /**
     * Copied from startingPoint.areaCode in initView and sent with every search.
     */
    public String cityCode;

    @Autowired
    public StartingPoint startingPoint;

    @Autowired
    public String type;

    private PeripheryPoiListAdapter poiAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_poi_list;
    }

    @Override
    protected SearchAllPoiPresenter createPresenter() {
        return new SearchAllPoiPresenter(mContext, this);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Fills the @Autowired fields from the route arguments before startingPoint is read below.
        RouterUtils.inject(this);
        String text = MMKV.defaultMMKV().getString("station", "");
        // A stored station overrides the injected startingPoint; one of the two must be present,
        // since startingPoint is dereferenced right after.
        if (!TextUtils.isEmpty(text)) {
            startingPoint =new Gson().fromJson(text,StartingPoint.class);
        }
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        poiAdapter = new PeripheryPoiListAdapter(mContext, startingPoint.pmsCityFullName);
        mBinding.recycler.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(this);
        poiAdapter.setSearch(true);
        cityCode = startingPoint.areaCode;

        // initData is passed as the state view's retry action, along with the text shown when the
        // list is empty.
        StateViewKt.configStateView(this, mBinding.recycler, this::initData, "搜索列表为空");
    }


    /**
     * 刷新列表
     */
    public void refreshUi(String key) {
        this.key = key;
        // If the presenter does not exist yet, only the key is stored, and the next initData
        // searches with it.
        if (mPresenter != null) {
            StateViewKt.showLoading(this);
            mPresenter.searchAllPoi(1, key, type,cityCode);
        }
    }


    @Override
    public void initData() {
        super.initData();
        StateViewKt.showLoading(this);
        mPresenter.searchAllPoi(1, key,type, cityCode);
    }


    @Override
    public void onSuccess(int page, List<PoiBean> beans) {
        StateViewKt.showContent(this);
        // Page 1 replaces the list, and an empty page 1 switches to the empty state right after
        // content was shown. Any later page is appended.
        if (page == 1) {
            if (beans.isEmpty()) {
                StateViewKt.showEmpty(this);
            }
            poiAdapter.setList(beans);
        } else {
            poiAdapter.addData(beans);
        }
    }

    @Override
    public void onFailed(int page, int code, String msg) {
        if (page == 1) {
            // Only first-page failures change the view. A non-zero code offers retry, while code 0
            // counts as no results and clears the list.
            if (code != 0) {
                StateViewKt.showRetry(this);
            } else {
                StateViewKt.showEmpty(this);
                poiAdapter.setList(null);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Ignores rapid repeat taps so the detail page is not opened twice.
        if (DoubleClickUtils.isDoubleClick()) return;

        // The adapter is typed with wildcards, so the item is checked before it is cast.
        if (adapter.getData().get(position) instanceof PoiBean) {
            PoiBean bean = (PoiBean) adapter.getData().get(position);

            //创建相应对象
            JSONObject jsonObjectTwo = new JSONObject();
            String photos = "";

            try {
                // Fixed values: upperPoiType 0, isHaveUpper 0, pageType 1. Coordinates are sent as
                // strings, and start coordinates are added only when startingPoint is set.
                jsonObjectTwo.put("poiId", bean.poiId);
                jsonObjectTwo.put("poiType", bean.poiType);
                jsonObjectTwo.put("upperPoiType", 0);
                jsonObjectTwo.put("longitude", bean.longitude + "");
                jsonObjectTwo.put("latitude", bean.latitude + "");
                jsonObjectTwo.put("isHaveUpper", 0);
                jsonObjectTwo.put("pageType",1);
                if(startingPoint != null){
                    jsonObjectTwo.put("startLatitude", startingPoint.latitude);
                    jsonObjectTwo.put("startLongitude", startingPoint.longitude);
                }
                if (!TextUtils.isEmpty(bean.poiPhotos)) {
                    // Only the first entry of the comma-separated photo list is passed as poiImg;
                    // otherwise it stays an empty string.
                    String[] split = bean.poiPhotos.split(",");
                    photos = split[0];
                }
                // The same JSON, URL-encoded as UTF-8, is added as the poiInfo query to both the
                // detail path and the share path.
                ARouter.getInstance().build("/find/activity_detail")
                        .withString("web_page_url", "poiDetail?poiInfo=" + URLEncoder.encode(jsonObjectTwo.toString(), "UTF-8"))
                        .withString("poi_share_url", "poiDetailShare?poiInfo=" + URLEncoder.encode(jsonObjectTwo.toString(), "UTF-8"))
                        .withInt("poiType", bean.poiType)
                        .withString("poiId", bean.poiId)
                        .withString("cityName", bean.pmsCityFullName)
                        .withString("poiImg", photos)
                        .withInt("poiFrom", 1)
                        .withString("poiName", bean.poiName)
                        .withParcelable("poiStartingModel", startingPoint)
                        .withInt("poiState", 0)
                        .withSerializable("poiItemModel", bean)
                        .navigation(mContext);
            } catch (Exception e) {
                // A JSON or encoding error is logged and navigation is skipped, but the BI event
                // below is still saved.
                e.printStackTrace();
            }

            // Saved for every PoiBean tap that passes the double-click check.
            BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1020001106));
        }
    }
}
