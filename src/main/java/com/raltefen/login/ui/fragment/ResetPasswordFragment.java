/*
 * Last step of password recovery. The phone number injected from the route is handed to the
 * presenter's resetPassword when the update button is pressed, and a successful reset closes the
 * host activity. The layout is bound to the presenter and to this fragment as click handler.
 */
package com.raltefen.login.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.login.R;
import com.raltefen.login.contract.ResetPasswordContract;
import com.raltefen.login.databinding.FragmentResetPasswordBinding;
import com.raltefen.login.presenter.ResetPasswordPresenter;
import com.raltefen.login.ui.activity.ForgetPasswordActivity;

@Route(path = "/login/fragment_reset_password")
public class ResetPasswordFragment extends BaseFragment<ResetPasswordPresenter, FragmentResetPasswordBinding> implements ResetPasswordContract.ResetPasswordView {
    @Autowired
    public String mPhone;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    protected ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mPhone is filled here and read only later in onClick, so a missing route argument
        // reaches resetPassword as null.
        RouterUtils.inject(this);
        mBinding.setOnClick(this);
        mBinding.setPresenter(mPresenter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_update_password) {
            mPresenter.resetPassword(mPhone);
        }
    }

    @Override
    public void resetPasswordSuccess() {
        // Only a ForgetPasswordActivity host is closed; under any other host the screen stays open
        // after a successful reset.
        if (mContext instanceof ForgetPasswordActivity) {
            ((ForgetPasswordActivity)mContext).finish();
        }
    }
}
