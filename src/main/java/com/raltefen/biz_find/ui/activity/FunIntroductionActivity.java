/*
 * Shows a paged list of weekly play entries for one city, with an optional header card. initView
 * injects cityCode, connects load-more to request the next page, and sets a state view whose retry
 * runs initData. initData requests the current page and shows loading. Results arrive in
 * onSafeSuccess, where type 1 fills the header and replaces the list, and any other type is
 * treated as a load-more page. Time on screen runs from initView and is saved as a BI event in
 * onDestroy.
 */
package com.raltefen.biz_find.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.contract.FunIntroductionContract;
import com.raltefen.biz_find.databinding.ActivityFunIntroductionBinding;
import com.raltefen.biz_find.databinding.FunHeaderLayoutBinding;
import com.raltefen.biz_find.model.FunIntroductionModel;
import com.raltefen.biz_find.presenter.FunIntroductionPresenter;
import com.raltefen.biz_find.ui.adapter.FunIntroductionAdapter;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.pub_mod.utils.BiUtils;

@Route(path = "/find/activity_fun_introduction")
public class FunIntroductionActivity extends BaseActivity<FunIntroductionPresenter, ActivityFunIntroductionBinding>
        implements FunIntroductionContract.FunIntroductionView {

    public String cityCode;
    private FunIntroductionAdapter adapter;
    private FunHeaderLayoutBinding headerView;
    /**
     * Starts at 1 and is pre-incremented by load-more, so the first load-more request sends page
     * 2.
     */
    private int page = 1;
    /**
     * Start time in milliseconds, set in initView and subtracted in onDestroy.
     */
    long duration = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fun_introduction;
    }

    @Override
    protected FunIntroductionPresenter createPresenter() {
        return new FunIntroductionPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before any request, since the requests send cityCode.
        RouterUtils.inject(this);
        duration = System.currentTimeMillis();
        mBinding.setOnClick(this);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FunIntroductionAdapter();
        mBinding.recycler.setAdapter(adapter);

        headerView = initHeaderView();
        adapter.addHeaderView(headerView.getRoot());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPresenter.weekPlayList(++page, cityCode);
        });
        // Retry from the state view re-runs initData, which requests the current page again.
        StateViewKt.configStateView(this, mBinding.recycler, () -> {
            initData();
        }, "攻略列表为空");
    }

    private FunHeaderLayoutBinding initHeaderView() {
        return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fun_header_layout, null, false);
    }

    @Override
    protected void initData() {
        mPresenter.weekPlayList(page, cityCode);
        StateViewKt.showLoading(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            // A BI event is saved before the screen closes.
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1016001103));
            finish();
        }
    }

    //详情
    @Override
    public void onSafeSuccess(int type, FunIntroductionModel result) {
        // Content is shown first, so a null result then switches to the empty state.
        StateViewKt.showContent(this);
        headerView.getRoot().setVisibility(View.VISIBLE);
        if (type == 1) {
            if (result == null) {
                StateViewKt.showEmpty(this);
                return;
            }
            // Without an image the header is hidden and the adapter is told to skip it. Otherwise
            // the header shows the image with corner radius 4 and the three text fields.
            if (TextUtils.isEmpty(result.img)) {
                headerView.getRoot().setVisibility(View.GONE);
                adapter.setShowHeader(false);
            } else {
                headerView.getRoot().setVisibility(View.VISIBLE);
                GlideUtils.loadCircle(headerView.imageIv, result.img, 4);
                headerView.monthTv.setText(result.name);
                headerView.titleTv.setText(result.title);
                headerView.contentTv.setText(result.subtitle);
            }
            adapter.setNewInstance(result.weekPlayList);
            if (!result.weekPlayList.isEmpty()) {
                Integer.parseInt(result.weekPlayList.get(0).month);
            }

            headerView.getRoot().setOnClickListener(v -> {
            });

        } else {
            //加载更多
            if (result != null && !result.weekPlayList.isEmpty()) {
                adapter.addData(result.weekPlayList);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void onFailed(int type, String s) {
        // Only a first-load failure shows retry and hides the header. Other types change nothing
        // here.
        if (type == 1) {
            StateViewKt.showRetry(this);
            headerView.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Elapsed milliseconds are saved as text before super.onDestroy. For example, a start at
        // 1,000,000 and an end at 1,045,000 give "45000".
        BiUtils.saveBi(this, BiUtils.getBiBean(this, 1016001102).duration(System.currentTimeMillis() - duration + ""));
        super.onDestroy();
    }
}
