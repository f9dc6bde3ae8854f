/*
 * Shows the user's trips as a paged list and reacts to taps on each row. Loading goes through
 * RouterPresenter, which reports back through getRouterListSuc with the page number and rows, and
 * through deleteSuc after a removal. pageNum is shared by initData, load-more and the EventBus
 * handlers: the first three paths reset it to 1, and load-more advances it. initListener uses the
 * adapter built by initAdapter, so initView has to run first. The fragment is subscribed to
 * EventBus from initView until onDestroyView, so a refresh string or a logout can reload page 1.
 */
package com.raltefen.trip.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.ability.HiAbility;
import com.raltefen.ability.share.ShareBundle;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.dialog.ConfirmDialog;
import com.raltefen.common.event.FindStartEvent;
import com.raltefen.common.event.LogoutEvent;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.utils.RecyclerViewUtils;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.Jsons;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.pub_mod.service.ICreateTrip;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.contract.RouterContract;
import com.raltefen.trip.databinding.RouterFragmentBinding;
import com.raltefen.trip.presenter.RouterPresenter;
import com.raltefen.trip.ui.adapter.RouterListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/trip/routerFragment")
public class RouterFragment extends BaseFragment<RouterPresenter, RouterFragmentBinding> implements RouterContract.RouterView {

    /**
     * Collects every page received since the last page 1 and is used only to decide whether the
     * empty layout shows; the adapter keeps its own rows.
     */
    private final List<RouterBean> dataBeanList = new ArrayList<>();
    /**
     * One-based page index; load-more pre-increments it, so after page 1 the next request asks for
     * page 2.
     */
    private int pageNum;
    RouterListAdapter routerListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.router_fragment;
    }

    @Override
    protected RouterPresenter createPresenter() {
        return new RouterPresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Register only when not yet registered, since EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.setOnClick(this);
        initAdapter();
    }

    private void initAdapter() {
        routerListAdapter = new RouterListAdapter();
        RecyclerViewUtils.configRecyclerView(mBinding.routerList, new LinearLayoutManager(mContext));
        mBinding.routerList.setAdapter(routerListAdapter);
        // The state view's retry action re-runs initData, which restarts from page 1 with a
        // loading state.
        StateViewKt.configStateView(this, mBinding.routerList, this::initData, "行程列表为空");
    }

    @Override
    public void initData() {
        pageNum = 1;
        StateViewKt.showLoading(this);
        getRouterList(pageNum);
    }

    @Override
    protected void initListener() {

        // position is the adapter position at click time; the delete callback keeps it, so
        // deleteSuc later removes that same index.
        routerListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_delete) {
                ConfirmDialog dialog = new ConfirmDialog(getContext(), "确定要删除吗?","删除","取消");
                dialog.show();
                dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        dialog.dismiss();
                        // The position travels with the journey id so the presenter can hand it
                        // back to deleteSuc.
                        mPresenter.deleteRouter(position, routerListAdapter.getItem(position).getJourneyId());
                        BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1003001102));
                    }

                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }
                });
            } else if (view.getId() == R.id.item_share) {
                RouterBean dataBean = routerListAdapter.getItem(position);
                // Sharing is refused with a toast when the trip has no cities.
                if (CollectionUtils.isEmpty(dataBean.getCities())) {
                    ToastUtils.showToast("该行程为空");
                    return;
                }
                ShareBundle shareBundle = new ShareBundle();
                shareBundle.shareDialogTitle = "路书分享到";
                shareBundle.title = dataBean.getJourneyName();
                shareBundle.summary = "你的好友给你分享一份旅行计划";
                shareBundle.targetUrl = dataBean.getShareUrl();
                shareBundle.routerBean = dataBean;
                HiAbility.getInstance().share(mContext, shareBundle);
            } else if (view.getId() == R.id.item_img || view.getId() == R.id.container) {
                RouterBean dataBean = routerListAdapter.getItem(position);
                List<RouterBean.LatticeBean> lattice = dataBean.getLattice();
                // Opening needs at least one lattice entry; only the first entry is read, and a
                // jump happens only when its isExit is 1.
                if (CollectionUtils.isEmpty(lattice)) {
                    return;
                }
                RouterBean.LatticeBean latticeBean = lattice.get(0);
                if (latticeBean.getIsExit() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("params", Jsons.toJson(latticeBean.getActionData().getParams()));
                    bundle.putString("journeyId", latticeBean.getActionData().getParams().getJourneyId());
                    bundle.putInt("isDIY", 1);
                    //自定义路书
                    if (dataBean.getBookNum() > 1) {
                        RouterUtils.startActivity("/smart_trip/road_book_activity", bundle);
                    } else {
                        Bundle data = new Bundle();
                        data.putString("bookId", dataBean.getBookId());
                        data.putInt("jumpType", 2);
                        data.putString("journeyId", latticeBean.getActionData().getParams().getJourneyId());
                        RouterUtils.startActivity(mContext, "/smart/trip_edit", data);
                    }
                }
                // Runs whenever the lattice is non-empty, whether or not a jump happened.
                BiUtils.saveBi(mContext, BiUtils.getBiBean(mContext, 1003001301));
            }
        });
        // Pre-increment, so pageNum already holds the requested page when the presenter answers.
        routerListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getRouterList(++pageNum));
    }

    @Override
    public void onClick(View v) {
        // Receives the clicks bound by setOnClick(this) in initView and dispatches by view id.
        if (v.getId() == R.id.router_mine) {//去我的
            EventBus.getDefault().post(new FindStartEvent(false, false));
        }else if (v.getId() == R.id.login_tv){//去登录
            RouterUtils.startLActivity(mContext, "/login/activity");
        }else if (v.getId() == R.id.create_tv){//创建行程
            // Looks up the trip-creation service by route path and casts it to ICreateTrip.
            ICreateTrip iCreateTrip = (ICreateTrip) ARouter.getInstance().build("/find/create_trip_utils").navigation();
            iCreateTrip.createTrip(mContext);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Drops the saved child-fragment state before super.onCreate, so the framework does
            // not restore nested fragments from the bundle.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        routerListAdapter.onDestroy();
    }

    @Override
    public void getRouterListSuc(int page, List<RouterBean> list) {
        StateViewKt.showContent(this);
        if (page == -1) {
            StateViewKt.showRetry(this);
            routerListAdapter.getData().clear();
        }
        if (page == 1) {
            dataBeanList.clear();
        }
        dataBeanList.addAll(list);
        // The empty layout depends on all rows collected so far. For example, page 2 arriving
        // empty after a full page 1 leaves the layout hidden.
        if (CollectionUtils.isEmpty(dataBeanList) && page != -1) {
            mBinding.nullLayout.setVisibility(View.VISIBLE);
            if (routerListAdapter != null && routerListAdapter.getData() != null) {
                // Replaces the adapter contents with an empty list so no stale rows remain.
                routerListAdapter.setNewInstance(new ArrayList<>());
            }
            // A logged-in user sees the create-trip prompt; a guest sees the login prompt instead.
            if (UserHelper.getInstance().isLogin()){
                mBinding.emptyIv.setImageResource(R.mipmap.data_empty_p);
                mBinding.emptyTv.setVisibility(View.VISIBLE);
                mBinding.createTv.setVisibility(View.VISIBLE);
                mBinding.noLoginLl.setVisibility(View.GONE);
            }else {
                mBinding.emptyIv.setImageResource(R.mipmap.diy_no_login);
                mBinding.emptyTv.setVisibility(View.GONE);
                mBinding.createTv.setVisibility(View.GONE);
                mBinding.noLoginLl.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.nullLayout.setVisibility(View.GONE);
        }

        boolean isFirstPage = (page == 1);
        boolean havaData = !CollectionUtils.isEmpty(list);
        // Page 1 re-enables load-more and replaces all rows. An empty page 1 shows the empty
        // layout only when the adapter has no rows left.
        if (isFirstPage) {
            routerListAdapter.getLoadMoreModule().setEnableLoadMore(true);
            if (havaData) {
                mBinding.nullLayout.setVisibility(View.GONE);
                routerListAdapter.setNewInstance(list);
            } else {
                if (routerListAdapter.getItemCount() <= 0) {
                    mBinding.nullLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A later page appends its rows and finishes the load-more spinner. An empty page
            // calls loadMoreEnd, which stops further requests; a -1 page with no rows also lands
            // here.
            if (havaData) {
                routerListAdapter.addData(list);
                routerListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                routerListAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                routerListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }


    private void getRouterList(int pageNum) {
        mPresenter.getRouterList(pageNum);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment also hides the list, and showing it restores the list.
        if (!hidden) {
            mBinding.routerList.setVisibility(View.VISIBLE);
        } else {
            mBinding.routerList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes sure the list is visible again after a resume, even if it was hidden earlier.
        mBinding.routerList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMapFilter(String str) {
        // Only the exact string refreshRouterData reloads; other String events are ignored. Unlike
        // initData, this reload shows no loading state.
        if (str.equals("refreshRouterData")) {
            pageNum = 1;
            getRouterList(pageNum);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logEvent(LogoutEvent event) {
        // After logout page 1 is fetched again, so an empty result then shows the guest login
        // prompt.
        pageNum = 1;
        getRouterList(pageNum);
    }

    @Override
    public void deleteSuc(int position) {
        // Removes the row at the index captured at click time. When that was the last row, the
        // empty layout appears.
        routerListAdapter.removeAt(position);
        if (routerListAdapter.getItemCount() <= 0) {
            mBinding.nullLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.nullLayout.setVisibility(View.GONE);
        }
    }
}
