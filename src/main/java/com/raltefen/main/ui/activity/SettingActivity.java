/*
 * Settings screen. It shows the account's phone number in masked form, or a not-logged-in label,
 * and shows the logout and cancellation entries only to a logged-in user. It asks the presenter
 * for version info using a fixed version string. A returned VersionBean is stored and marked with
 * a point, and the version item then opens the update screen from that bean, or shows a toast when
 * no bean arrived. Logout goes through a confirm dialog to presenter.logout. logoutSuccess then
 * opens login, finishes and posts a LogoutEvent, which this class also handles by finishing.
 */
package com.raltefen.main.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.dialog.ConfirmDialog;
import com.raltefen.common.event.LogoutEvent;
import com.raltefen.common.route.RouterCenterAddressKt;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.library.utils.PhoneUtils;
import com.raltefen.library.utils.ToastUtils;
import com.raltefen.main.R;
import com.raltefen.main.contract.SettingContract;
import com.raltefen.main.databinding.ActivitySettingBinding;
import com.raltefen.main.model.VersionBean;
import com.raltefen.main.presenter.SettingPresenter;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.utils.BiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/setting")
public class SettingActivity extends BaseActivity<SettingPresenter, ActivitySettingBinding>
        implements SettingContract.SettingView {

    /**
     * Stays null until getVersionInfoSuccess runs. Whether it is set decides between opening the
     * update screen and showing the toast.
     */
    private VersionBean mVersionBean;
    /**
     * The request code passed when opening the cancellation screen.
     */
    private static final int REQUEST_CODE = 234;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Guards against EventBus rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.setOnClick(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutMainEvent(LogoutEvent logoutEvent) {
        finish();
    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty treats a null phone as empty, so both cases show the label. Any other
        // phone is masked by PhoneUtils.mobileEncrypt before display.
        if (TextUtils.isEmpty(UserHelper.getInstance().getPhone())) {
            mBinding.itemCurrentAccount.setRightText("未登录");
        } else {
            mBinding.itemCurrentAccount.setRightText(PhoneUtils.mobileEncrypt(UserHelper.getInstance().getPhone()));
        }
        // The point is cleared before the request, so it appears only if getVersionInfoSuccess
        // runs.
        mBinding.itemUpdateVersion.showPoint(false);
        // The same literal is shown as the version below, so the two strings must change together.
        mPresenter.getVersionInfo("1.0.8");

        mBinding.itemUpdateVersion.setRightText(String.format("V%s", "1.0.8"));
        mBinding.logout.setVisibility(UserHelper.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        mBinding.itemCancellation.setVisibility(UserHelper.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first, before the ids below are matched.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.item_setting_password) {
            // A logged-in user goes to the SMS screen with their phone and the change-password
            // type. Anyone else is sent to login.
            if (UserHelper.getInstance().isLogin()) {
                ARouter.getInstance()
                        .build("/login/activity_sms")
                        .withString("sms_phone", UserHelper.getInstance().getPhone())
                        .withString("type_sms", "type_change_password")
                        .navigation(this);
            } else  {
                RouterUtils.startLActivity(this, "/login/activity");
            }

        } else if (id == R.id.logout) {
            BiUtils.saveBi(this, BiUtils.getBiBean(this, 1006001101));
            // Logout runs only after confirm. Both buttons dismiss the dialog.
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "确定退出吗?", "确认", "取消");
            confirmDialog.show();
            confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    confirmDialog.dismiss();
                    mPresenter.logout();
                }

                @Override
                public void doCancel() {
                    confirmDialog.dismiss();
                }
            });
        } else if (id == R.id.item_update_version) {
            if (mVersionBean != null) {
                // Passes all four bean fields to the update screen as they are.
                RouterCenterAddressKt.openUpdateActivity(
                        mVersionBean.downUrl,
                        mVersionBean.isUpdateApp,
                        mVersionBean.adverts,
                        mVersionBean.version);
            } else {
                ToastUtils.showToast("已是最新版本");
            }
        } else if (id == R.id.item_about_start_travel) {
            ARouter.getInstance()
                    .build("/web/webActivity")
                    .withString("web_page_url", "about")
                    .withString("web_page_title", getResources().getString(R.string.main_about_star_travel))
                    .navigation(this);
        } else if (id == R.id.item_cancellation) {
            RouterUtils.startActivity(this, "/main/cancellation", null, REQUEST_CODE);
        }
    }

    @Override
    public void logoutSuccess() {
        // Opens login before finishing, then posts LogoutEvent for other subscribers. This screen
        // is still registered until onDestroy, so it receives the event as well.
        RouterUtils.startLActivity(this, "/login/activity");
        finish();
        EventBus.getDefault().post(new LogoutEvent());
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void getVersionInfoSuccess(VersionBean versionBean) {
        this.mVersionBean = versionBean;
        // The point is shown whenever the presenter hands back a bean, and the bean stays stored
        // for the version item's tap.
        mBinding.itemUpdateVersion.showPoint(true);
    }
}
