/*
 * Lists the road-book entries of one journey in a vertical RecyclerView, requesting them from
 * RoadBookPresenter on start and on pull-to-refresh. Tapping a row opens the trip editor, and each
 * row's child buttons delete, share or edit that entry. Deleting goes through DeleteBookPresenter
 * while more than one entry is listed and through RouterPresenter for the whole journey otherwise.
 * deleteSuc then broadcasts a refresh and closes the screen. A location fix started in initView
 * supplies the coordinates written into share links.
 */
package com.raltefen.trip.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltefen.ability.HiAbility;
import com.raltefen.ability.share.ShareBundle;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.dialog.ConfirmDialog;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.utils.RecyclerViewUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.RoadBookListBean;
import com.raltefen.trip.contract.DeleteBookContract;
import com.raltefen.trip.contract.RoadBookContract;
import com.raltefen.trip.contract.RouterContract;
import com.raltefen.trip.databinding.ActivityRoadBookBinding;
import com.raltefen.trip.presenter.DeleteBookPresenter;
import com.raltefen.trip.presenter.RoadBookPresenter;
import com.raltefen.trip.presenter.RouterPresenter;
import com.raltefen.trip.ui.adapter.RoadBookAdapter;
import com.raltefen.web.WebConstans;
import com.travel.app.map.utils.AmapLocationUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/smart_trip/road_book_activity")
public class RoadBookActivity extends BaseActivity<RoadBookPresenter, ActivityRoadBookBinding> implements RoadBookContract.RoadBookView, DeleteBookContract.DeleteBookView, RouterContract.RouterView {

    /**
     * Filled from the "journeyId" extra; every list request, edit route, share link and
     * whole-journey delete uses it.
     */
    public String journeyId;

    public int isDIY;
    RoadBookAdapter mAdapter;
    DeleteBookPresenter deleteBookPresenter;
    /**
     * Both coordinates stay 0.0 until the first non-null fix arrives, so a share made earlier
     * embeds zeros.
     */
    private double lbsLatitude;
    private double lbsLongitude;
    AmapLocationUtil amapLocationUtil;
    RouterPresenter routerPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_road_book;
    }

    @Override
    protected RoadBookPresenter createPresenter() {
        return new RoadBookPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RecyclerViewUtils.configRecyclerView(mBinding.recycle, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RoadBookAdapter();
        deleteBookPresenter = new DeleteBookPresenter(this, this);
        mBinding.recycle.setAdapter(mAdapter);
        amapLocationUtil = new AmapLocationUtil(this);
        routerPresenter = new RouterPresenter(this, this);
        // Location runs alongside the list request; in this class the fix is read only when
        // building share links.
        getLocation();
    }
    private void getLocation() {
        amapLocationUtil.initLocation();
        amapLocationUtil.startLocation();
        amapLocationUtil.setOnCallBackListener(LocationUtils -> {
            if (LocationUtils != null){
                lbsLatitude = LocationUtils.latitude;
                lbsLongitude = LocationUtils.longitude;
            }
        });
    }
    @Override
    protected void initData() {
        requestData();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reruns the same request; the spinner is stopped in
        // requestRoadBookListSuccess.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoadBookListBean item = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("bookId", item.bookId);
            bundle.putString("journeyId", journeyId);
            // jumpType 2 marks a row tap; the edit button at edt_relay opens the same route
            // without it.
            bundle.putInt("jumpType", 2);
            RouterUtils.startActivity(this, "/smart/trip_edit", bundle);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
           RoadBookListBean item = mAdapter.getItem(position);
            if (view.getId() == R.id.delete_relay){
                //删除每日行程
                String content = "";
                // With one entry left, deleting it removes the whole journey, so the stronger
                // warning is shown.
                if (mAdapter.getData().size() != 1){
                    content = "是否删除当前行程?";
                }else {
                    content = "删除当前行程后该行程将被同步删除，是否继续？";
                }
                ConfirmDialog dialog = new ConfirmDialog(this,content,"删除","取消");
                dialog.show();
                dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        dialog.dismiss();
                        // The size is read again on confirm, so the branch follows the list at
                        // that moment rather than when the dialog opened.
                        if (mAdapter.getData().size() != 1){
                            deleteBookPresenter.delete(item.bookId );
                        }else {
                            // Deletes the journey itself through RouterPresenter, passing 0 as the
                            // first argument, instead of deleting the single book.
                            routerPresenter.deleteRouter(0,journeyId);

                        }
                    }

                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }
                });
            }else if (view.getId()==R.id.share_relay){

                ShareBundle bundle = new ShareBundle();
                // %f prints six decimals, e.g. 31.2304 becomes 31.230400; without a fix both
                // values read 0.000000.
                bundle.targetUrl = WebConstans.getInstance().getBaseUrl() + String.format("tripoverview?userId=%s&journeyId=%s&bookId=%s&lbsLatitude=%f&lbsLongitude=%f&isShare=1", UserHelper.getInstance().getUserId(), journeyId, item.bookId,lbsLatitude, lbsLongitude);
                bundle.title =item.journeyName;
                bundle.summary = "你的好友为你推荐";
                bundle.isShowPoster = false;
                bundle.thumbUrl = item.journeyImg;
                HiAbility.getInstance().share(this, bundle);
            }else if (view.getId()==R.id.edt_relay){

                Bundle bundle = new Bundle();
                bundle.putString("bookId", item.bookId);
                bundle.putString("journeyId", journeyId);
                RouterUtils.startActivity(this, "/smart/trip_edit", bundle);
            }
        });
    }

    /**
     * 请求页面数据
     */
    private void requestData() {
        mPresenter.requestRoadBook(journeyId);
    }
    /**
     * 请求页面数据成功
     */
    @Override
    public void requestRoadBookListSuccess(List<RoadBookListBean> datas) {
        // Stops the refresh spinner whether the load came from pull-to-refresh or from initData.
        mBinding.swipeRefresh.setRefreshing(false);
        // Replaces the adapter's whole data list with the response instead of appending to it.
        mAdapter.setNewInstance(datas);
    }

    @Override
    public void requestSuccess() {
        // Reloads the list through requestData whenever this presenter callback reports success.
        requestData();
    }

    /**
     * Posts the plain string "refreshRouterData" on the default EventBus so String subscribers
     * elsewhere can reload, then closes this screen; dayNo is not used.
     */
    @Override
    public void deleteSuc(int dayNo) {
        //刷新路书列表
        EventBus.getDefault().post("refreshRouterData");
        finish();
    }

    @Override
    public void getRouterListSuc(int dayNo, List<RouterBean> routerBeans) {

    }
}
