/*
 * Shows the messages of one category, page by page. initData asks the presenter for the current
 * page, and the adapter's load-more asks for the pages after it. The presenter answers through
 * onSuccess or onFailed, and operateType 1 is treated as the first load, while any other value is
 * a load-more. Tapping a message parses its skipInfo JSON, navigates to the target and asks the
 * presenter to update that message's status. A successful status update sets result 200 for the
 * list screen.
 */
package com.raltefen.main.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.bean.SkipInfo;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.route.RouterFlag;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.main.R;
import com.raltefen.main.databinding.ActivityInformationDetailBinding;
import com.raltefen.main.model.InformationDetailContract;
import com.raltefen.main.model.InformationDetailModel;
import com.raltefen.main.presenter.InformationDetailPresenter;
import com.raltefen.main.ui.activity.adapter.InformationDetailAdapter;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.utils.BiUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/activity_information_detail", extras = RouterFlag.FLAG_LOGIN)
public class InformationDetailActivity extends BaseActivity<InformationDetailPresenter, ActivityInformationDetailBinding>
        implements InformationDetailContract.InformationDetailView {

    /**
     * Public so the injector can assign the title, msgType and type fields straight from the
     * intent extras.
     */
    public String title;
    public int msgType;
    public int type;

    private InformationDetailAdapter detailAdapter;
    /**
     * The 1-based page number last requested. It goes up before each load-more request and comes
     * back down when a load-more fails with a non-zero size. Example: after page 1, load-more asks
     * for 2. If that fails with size 3, page returns to 1, and the next attempt asks for 2 again.
     */
    private int page = 1;
    /**
     * Set by any successful status update, which also sets result 200 for the list screen at once.
     */
    private boolean isMsgSuccess = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_detail;
    }

    @Override
    protected InformationDetailPresenter createPresenter() {
        return new InformationDetailPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The title comes from the injected extra, so it is set before any data arrives.
        mBinding.toolbarNormal.setMainTitle(title);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new InformationDetailAdapter(this);
        mBinding.recycleView.setAdapter(detailAdapter);
        detailAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // initData loaded page 1, so each load-more asks for the page after the last one.
            mPresenter.msgList(msgType, type, ++page);
        });
        StateViewKt.configStateView(this, mBinding.recycleView, () -> {
            initData();
        }, "暂无消息");
        // skipInfo is parsed from JSON on each tap. Any exception, such as malformed JSON, is
        // caught and printed, and because the status update sits later in the same try block, it
        // is skipped too.
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                Gson gson = new Gson();
                SkipInfo skipInfo = gson.fromJson(detailAdapter.getData().get(position).skipInfo, SkipInfo.class);
                // When isLogin is 1 and the user is not logged in, the login screen opens instead
                // of the target. The status update is still sent.
                if (skipInfo.android.isLogin == 1) {
                    if (UserHelper.getInstance().isLogin()) {
                        skipInfo.goPage();
                    } else {
                        RouterUtils.startLActivity(this, "/login/activity");
                    }
                } else {
                    skipInfo.goPage();
                }
                // Sent for every message that parsed. The presenter then calls onMsgSuccess when
                // the update succeeds.
                mPresenter.updateMsgStatus(detailAdapter.getData().get(position).msgId,
                        detailAdapter.getData().get(position).msgType,
                        detailAdapter.getData().get(position).type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // "See detail" and its arrow take their row's tap.
        detailAdapter.setOnItemChildClickListener((adapter, view, position) -> detailAdapter.getOnItemClickListener().onItemClick(adapter, view, position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeRouterEvent event) {
        finish();
    }

    @Override
    protected void initData() {
        // The loading state stays until onSuccess or onFailed replaces it.
        StateViewKt.showLoading(this);
        mPresenter.msgList(msgType, type, page);
    }

    @Override
    public void onSuccess(int operateType, List<InformationDetailModel> models) {
        // Content is shown first, then replaced by the empty view on an empty first load.
        StateViewKt.showContent(this);
        if (operateType == 1) {
            if (models == null || models.isEmpty()) {
                StateViewKt.showEmpty(this);
            } else {
                detailAdapter.setNewInstance(models);
            }
        } else {
            // An empty page ends load-more, so no further pages are requested. A non-empty page is
            // appended, and load-more is re-armed for the next page.
            if (models.isEmpty()) {
                detailAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                detailAdapter.addData(models);
                detailAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onFailed(int operateType, int size, String message) {
        // With size 0 the first load shows empty, or with any other size it shows retry. A failed
        // load-more with size 0 ends paging, and any other load-more failure steps the page back
        // and marks load-more failed.
        if (operateType == 1 && size == 0) {
            StateViewKt.showEmpty(this);
        } else if (operateType == 1){
            StateViewKt.showRetry(this);
        } else if (size == 0) {
            detailAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            page--;
            detailAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onMsgSuccess() {
        // Result 200 is set at once, so the list screen reloads whenever the user leaves after any
        // successful update.
        isMsgSuccess = true;
        setResult(200);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006002106));
        if (isMsgSuccess) {
            setResult(200);
        }
        super.onDestroy();
    }
}
