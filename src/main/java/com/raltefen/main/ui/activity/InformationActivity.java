/*
 * Shows the list of message categories, loads it through the presenter and shows loading, content,
 * empty or retry as the result comes back through onSuccess or onFailed. Tapping a category opens
 * the detail screen with that row's name, msgType and type under the shared requestCode. When that
 * screen returns, the notification tip is checked again, and the list is reloaded only for result
 * 200. Any callback from UnNumUtils also reloads the list, and any ChangeRouterEvent closes the
 * screen. onDestroy undoes both registrations.
 */
package com.raltefen.main.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.event.ChangeRouterEvent;
import com.raltefen.common.route.RouterFlag;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.stateview.StateViewKt;
import com.raltefen.common.utils.PermissionUtils;
import com.raltefen.main.R;
import com.raltefen.main.contract.InformationContract;
import com.raltefen.main.databinding.ActivityInformationBinding;
import com.raltefen.main.model.InformationModel;
import com.raltefen.main.presenter.InformationPresenter;
import com.raltefen.main.ui.activity.adapter.InformationAdapter;
import com.raltefen.pub_mod.utils.BiUtils;
import com.raltefen.pub_mod.utils.UnNumUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/activity_information", extras = RouterFlag.FLAG_LOGIN)
public class InformationActivity extends BaseActivity<InformationPresenter, ActivityInformationBinding>
        implements InformationContract.InformationView {

    private InformationAdapter adapter;
    /**
     * Kept in a field so the same instance given to addListener can be passed to removeListener in
     * onDestroy. Its flag argument is ignored, so any callback runs a full reload through
     * initData.
     */
    private final UnNumUtils.UnNumListener unNumListener = flag -> initData();
    /**
     * One request code serves both the detail screen and the notification settings screen, so
     * onActivityResult treats a return from either one the same way.
     */
    private int requestCode = 245;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006002101));
        // Run at start so the banner matches the current notification permission before the user
        // does anything.
        showTips();
        mBinding.setOnClick(this);
        mBinding.toolbarNormal.setRightTitleText("全部已读");
        mBinding.toolbarNormal.setRightTitleClickListener(v -> {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006002103));
            mPresenter.updateMsgStatus();
        });
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InformationAdapter(this);
        mBinding.recycleView.setAdapter(adapter);
        // The name, msgType and type of the tapped row go out under the keys "title", "msgType"
        // and "type". The detail screen's injector reads those same keys back, so they must match
        // on both sides.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006002105));
            Bundle bundle = new Bundle();
            bundle.putString("title", adapter.getData().get(position).name);
            bundle.putInt("msgType", adapter.getData().get(position).msgType);
            bundle.putInt("type", adapter.getData().get(position).type);
            RouterUtils.startActivity(this, "/main/activity_information_detail", bundle, requestCode);
        });

        // The retry action runs initData, which shows loading again before it re-requests the
        // list.
        StateViewKt.configStateView(this, mBinding.recycleView, () -> {
            initData();
        }, "暂无消息");

        UnNumUtils.instance().addListener(unNumListener);
    }

    @Override
    protected void initData() {
        // The loading state stays up until onSuccess or onFailed replaces it.
        StateViewKt.showLoading(this);
        mPresenter.msgTypeList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.go_set_tv) {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006002102));
            // Uses the shared request code, so returning from the settings screen runs showTips.
            // The banner then hides if the user turned notifications on.
            PermissionUtils.gotoNotifyPermission(InformationActivity.this, requestCode);
        } else if (id == R.id.close_iv) {
            // Hides the banner only for now. The next showTips call shows it again while
            // notifications are still off.
            mBinding.informationLay.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeRouterEvent event) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with some other request code skips both steps. The reload here calls
        // msgTypeList without showLoading, so the list updates in place.
        if (this.requestCode == requestCode) {
            showTips();
            // 200: the detail screen marked a message as read
            if (resultCode == 200) {
                mPresenter.msgTypeList();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showTips() {
        if (!PermissionUtils.isNotificationEnabled(this)) {
            mBinding.informationLay.setVisibility(View.VISIBLE);
        } else {
            mBinding.informationLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(List<InformationModel> models) {
        // Content is shown first and then swapped for the empty view when nothing came back. A
        // null or empty list leaves the adapter's old rows in place.
        StateViewKt.showContent(this);
        if (models == null || models.isEmpty()) {
            StateViewKt.showEmpty(this);
        } else {
            this.adapter.setNewInstance(models);
        }
    }

    @Override
    public void onFailed(int code, String message) {
        // A code of 0 is shown as an empty list rather than an error. Any other code shows retry,
        // which runs initData.
        if (code == 0) {
            StateViewKt.showEmpty(this);
        } else {
            StateViewKt.showRetry(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed by the same instance that was added, so UnNumUtils no longer
        // calls back into this destroyed screen.
        UnNumUtils.instance().removeListener(unNumListener);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006002104));
        super.onDestroy();
    }
}
