/*
 * Final password-change step. The presenter is bound into the layout, and a tap on the confirm
 * button calls updatePassword. On updatePasswordSuccess the screen finishes.
 */
package com.raltefen.main.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.raltefen.common.base.BaseActivity;
import com.raltefen.main.R;
import com.raltefen.main.contract.UpdatePasswordContract;
import com.raltefen.main.databinding.ActivityUpdatePasswordBinding;
import com.raltefen.main.presenter.UpdatePasswordPresenter;

@Route(path = "/main/activity_update_password")
public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordPresenter, ActivityUpdatePasswordBinding>
        implements UpdatePasswordContract.UpdatePasswordView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected UpdatePasswordPresenter createPresenter() {
        return new UpdatePasswordPresenter(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        // Binding the presenter lets the layout's expressions reach it directly.
        mBinding.setPresenter(mPresenter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_confirm) {
            mPresenter.updatePassword();
        }
    }

    @Override
    public void updatePasswordSuccess() {
        finish();
    }
}
