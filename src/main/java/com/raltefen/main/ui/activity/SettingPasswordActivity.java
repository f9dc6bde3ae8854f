/*
 * Verification-code step before a password change. A code is requested on entry and again on each
 * retry tap. When the input view reports a complete code, it goes to presenter.next. verifySuccess
 * opens the update-password screen and finishes this one, so going back skips it.
 */
package com.raltefen.main.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.raltefen.common.base.BaseActivity;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.main.R;
import com.raltefen.main.contract.SettingPasswordContract;
import com.raltefen.main.databinding.ActivitySettingPasswordBinding;
import com.raltefen.main.presenter.SettingPasswordPresenter;

@Route(path = "/main/setting_password")
public class SettingPasswordActivity extends BaseActivity<SettingPasswordPresenter, ActivitySettingPasswordBinding>
        implements SettingPasswordContract.SettingPasswordView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected SettingPasswordPresenter createPresenter() {
        return new SettingPasswordPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        // The presenter is bound into the layout as well as the click handler, so layout bindings
        // can reach it.
        mBinding.setPresenter(mPresenter);
    }

    @Override
    protected void initData() {
        // The first code is sent as soon as data initialisation runs, without a tap.
        mPresenter.sendCode();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_retry_get_code) {
            mPresenter.sendCode();
        }
    }

    @Override
    protected void initListener() {
        mBinding.vciCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                // Fires once the input view is full. The entered code goes straight to the
                // presenter, while onChange does nothing.
                mPresenter.next(content);
            }

            @Override
            public void onChange(String content) {

            }
        });
    }

    @Override
    public void verifySuccess() {
        RouterUtils.startActivity(this, "/main/activity_update_password");
        finish();
    }
}
