/*
 * Shows a paged list of points of interest near a starting point for one theme, narrowed by a sort
 * order, a duration and a category picked in the filter bar. initView pulls the routed arguments,
 * wires the filter bar and list adapter, and registers on EventBus. initData resets to page 1 and
 * asks the presenter, which answers through onSuccess or onSafeFailed. Filter taps and
 * SelectCityEvent both rewrite the shared query state (sort, hours, poiCategory, startingPoint)
 * and then rerun initData. Tapping a row opens a detail page described by URL-encoded JSON, and
 * the help child view opens a trip-needs web page.
 */
package com.raltefen.biz_find.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.PoiListContract;
import com.raltefen.biz_find.databinding.FragmentPeripheryPoiListBinding;
import com.raltefen.biz_find.model.ThemeListModel;
import com.raltefen.biz_find.presenter.PoiListPresenter;
import com.raltefen.biz_find.ui.adapter.PeripheryPoiListAdapter;
import com.raltefen.biz_find.widget.ScreenLLayout;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.utils.DoubleClickUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.web.model.SelectCityEvent;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/find/fragment_periphery_listItem")
public class PeripheryListItemFragment extends BaseFragment<PoiListPresenter, FragmentPeripheryPoiListBinding>
        implements PoiListContract.PoiListView, ScreenLLayout.ScreenLLayoutListener, OnItemClickListener, OnItemChildClickListener {

    @Autowired(name = "startingPoint")
    public StartingPoint startingPoint;
    @Autowired(name = "themeListModel")
    public ThemeListModel themeListModel;
    @Autowired(name = "themeModel")
    public ThemeListModel.ThemeModel themeModel;

    /**
     * Query values sent with every request; they keep these initial values until onItemClick
     * replaces one with the id of the chosen filter entry.
     */
    private String hours = "0";
    private String poiCategory = "0";
    private String sort = "1";
    private PeripheryPoiListAdapter poiAdapter;
    /**
     * Last requested page: initData sets it to 1, and the load-more listener increments it before
     * sending, so it has already advanced when the request goes out.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_periphery_poi_list;
    }

    @Override
    protected PoiListPresenter createPresenter() {
        return new PoiListPresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before the lines below, because they dereference startingPoint and themeModel,
        // which stay null until injection fills them.
        RouterUtils.inject(this);
        // The guard avoids registering twice, since EventBus rejects a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mBinding.screenLl.setData(themeListModel, themeModel);
        mBinding.screenLl.setItemClickListener(this);
        mBinding.poiListRv.setLayoutManager(new LinearLayoutManager(mContext));
        poiAdapter = new PeripheryPoiListAdapter(mContext, startingPoint.pmsCityFullName);
        // Empty-state text joins city and place name with the suffix, e.g. city "杭州" and poiName
        // "西湖" give "杭州西湖出发".
        poiAdapter.setEmptyData(themeModel.name, String.format("%s出发", startingPoint.city + startingPoint.poiName));
        mBinding.poiListRv.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(this);
        poiAdapter.setOnItemChildClickListener(this);

        // The retry action of the state view reruns initData, so a failed load can be reloaded
        // from page 1.
        StateViewKt.configStateView(this, mBinding.poiListRv, this::initData, "周边游列表为空");
    }

    @Override
    public void initData() {
        // Every call, whether first load, filter change, city change or retry, restarts from page
        // 1 with the current field values.
        StateViewKt.showLoading(this);
        page = 1;
        mPresenter.nearPoiList(1, hours, startingPoint.latitude, startingPoint.longitude,
                themeModel.list, poiCategory, sort, themeModel.code);

        // Page 1 is already requested above, so load-more starts from the next page
        poiAdapter.getLoadMoreModule().setOnLoadMoreListener(() ->
                mPresenter.nearPoiList(++page, hours, startingPoint.latitude, startingPoint.longitude,
                        themeModel.list, poiCategory, sort, themeModel.code));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(int itemPositionType, int positionId) {
        // positionId indexes a different list for each filter type: the theme list's sort list,
        // its hours list, or the theme model's own category list.
        if (itemPositionType == ScreenLLayout.POSITION_TYPE0) {
            sort = themeListModel.sortList.get(positionId).sortId;
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001109).comprehensive(themeListModel.sortList.get(positionId).name));
        } else if (itemPositionType == ScreenLLayout.POSITION_TYPE1) {
            hours = themeListModel.hoursList.get(positionId).sortId;
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001201).duration(themeListModel.hoursList.get(positionId).name));
        } else if (itemPositionType == ScreenLLayout.POSITION_TYPE2) {
            poiCategory = themeModel.list.get(positionId).code;
            BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001202).categoryName(themeModel.list.get(positionId).name));
        }
        // Reload runs after any tap, even one whose type matches none of the branches above.
        initData();
    }

    @Override
    public void onSuccess(int pageNum, List<PoiBean> poiBeanList) {
        StateViewKt.showContent(this);
        // The empty layout is hidden first and shown again only when page 1 comes back with no
        // rows.
        mBinding.dataEmpty.emptyLay.setVisibility(View.GONE);
        if (pageNum == 1) {
            if (poiBeanList != null && !poiBeanList.isEmpty()) {
                doData(pageNum, poiBeanList);
            } else {
                // An empty first page clears rows left over from the previous filter, instead of
                // leaving them under the empty layout.
                poiAdapter.setList(null);
                mBinding.dataEmpty.emptyLay.setVisibility(View.VISIBLE);
            }
        } else {
            if (poiBeanList != null && !poiBeanList.isEmpty()) {
                doData(pageNum, poiBeanList);
                // Only later pages report completion to the load-more module; an empty later page
                // marks the end, so no further page is requested.
                poiAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                poiAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }

    }

    @Override
    public void onSafeFailed(int code, String msg) {
        StateViewKt.showRetry(this);
    }

    /**
     * Page 1 replaces the adapter data and later pages append to it; an empty list resets the
     * adapter to a new empty list and shows the empty layout.
     */
    private void doData(int pageNum, List<?> list) {
        List<Object> objectList = new ArrayList<>();
        mBinding.dataEmpty.emptyLay.setVisibility(View.GONE);
        if (list == null || list.size() == 0) {
            poiAdapter.setNewInstance(objectList);
            mBinding.dataEmpty.emptyLay.setVisibility(View.VISIBLE);
        } else {
            if (pageNum == 1) {
                // The backing list is cleared before setList so the first page fully replaces what
                // the previous query showed.
                poiAdapter.getData().clear();
                poiAdapter.setList(list);
            } else {
                poiAdapter.addData(list);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps within the double-click window are dropped, so the detail page is not opened twice.
        if (DoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The adapter's data is untyped, so only PoiBean rows open a detail page.
        if (adapter.getData().get(position) instanceof PoiBean) {
            PoiBean model = (PoiBean) adapter.getData().get(position);
            JSONObject poiJson = new JSONObject();
            try {
                poiJson.put("poiId", model.poiId);
                poiJson.put("poiType", model.poiType);
                poiJson.put("upperPoiType", 0);
                // Coordinates of the point are sent as strings by concatenating with "", while the
                // start coordinates below go in as stored.
                poiJson.put("longitude", model.longitude + "");
                poiJson.put("latitude", model.latitude + "");
                poiJson.put("isHaveUpper", 0);
                poiJson.put("pageType", 1);
                // Start coordinates are added only when a starting point exists; otherwise the
                // detail JSON carries only the point itself.
                if (startingPoint != null) {
                    poiJson.put("startLatitude", startingPoint.latitude);
                    poiJson.put("startLongitude", startingPoint.longitude);
                }
                // The same JSON goes URL-encoded as UTF-8 into both the detail path and the share
                // path, so both pages receive identical point info.
                String url = "poiDetail?poiInfo=" + URLEncoder.encode(poiJson.toString(), "UTF-8");
                String shareUrl = "poiDetailShare?poiInfo=" + URLEncoder.encode(poiJson.toString(), "UTF-8");
                String poiImgUrl = "";
                // poiPhotos is a comma-separated list and only the first entry is passed on, e.g.
                // "a.jpg,b.jpg" gives "a.jpg"; an empty value leaves the image empty.
                if (!TextUtils.isEmpty(model.poiPhotos)) {
                    poiImgUrl = model.poiPhotos.split(",")[0];
                }
                ARouter.getInstance().build("/find/activity_detail")
                        .withString("web_page_url", url) //详情页地址
                        .withString("poi_share_url", shareUrl) //分享页地址
                        .withInt("poiType", model.poiType) //poi 类型
                        .withString("poiId", model.poiId)
                        .withString("cityName", model.pmsCityFullName)
                        .withString("poiImg", poiImgUrl)
                        .withString("poiName", model.poiName) //poi名称
                        .withInt("poiFrom", 3)
                        .withParcelable("poiStartingModel", startingPoint)
                        .withInt("poiState", 0)
                        .withSerializable("poiItemModel", model)
                        .navigation(mContext);
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1012001203));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Delivered on the main thread, because it updates the adapter and starts a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectCity(SelectCityEvent event) {
        // A city chosen before any starting point was injected creates a fresh starting point to
        // hold it.
        if (startingPoint == null) {
            startingPoint = new StartingPoint();
        }
        // When the event's areaCode is empty, its code is used instead; pmsCityCode below follows
        // the same fallback.
        startingPoint.areaCode = TextUtils.isEmpty(event.areaCode) ? event.code : event.areaCode;
        startingPoint.poiName = event.name;
        startingPoint.poiAddress = event.address;
        startingPoint.city = event.cityName;
        startingPoint.pmsCityFullName = event.cityName;
        startingPoint.pmsCityCode = TextUtils.isEmpty(event.areaCode) ? event.code : event.areaCode;
        startingPoint.province = event.province;
        // Event coordinates are stored as strings because the presenter call in initData takes the
        // starting point's string fields.
        startingPoint.longitude = event.longitude+"";
        startingPoint.latitude = event.latitude+"";
        // The adapter's city name is updated before reloading, so new rows are shown against the
        // newly chosen city.
        poiAdapter.setCityName(startingPoint.pmsCityFullName);
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed fragment no longer receives
        // city events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the help view is handled; the user id and phone are concatenated into the query
        // without encoding.
        if (view.getId() == R.id.help_me_ll) {
            String url = "exces?userId=" + UserHelper.getInstance().getUserId()
                    + "&phone=" + UserHelper.getInstance().getPhone()
                    + "&pageType=1";
            ARouter.getInstance().build("/trip/over_view")
                    .withString("web_page_url", url)
                    .withString("web_page_title", "出行需求")
                    .withString("form", "1")
                    .withBoolean("web_page_advice_iv", true)
                    .navigation(getContext());
        }
    }

}
