/*
 * Binds a phone number to a WeChat login. initView passes the presenter and this fragment to the
 * layout and stores the "wxToken" route argument on the presenter. The send button asks the
 * presenter for a code of type "2", and a completed code box hands the whole code to
 * completePhone. On success the screen ends through LoginActivity.loginSuccess when that activity
 * is the host.
 */
package com.raltefen.login.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltefen.common.base.BaseFragment;
import com.raltefen.common.widget.VerificationCodeInputView;
import com.raltefen.login.R;
import com.raltefen.login.contract.BindPhoneContract;
import com.raltefen.login.databinding.FragmentBindPhoneBinding;
import com.raltefen.login.presenter.BindPhonePresenter;
import com.raltefen.login.ui.activity.LoginActivity;

@Route(path = "/login/fragment_bind_phone")
public class BindPhoneFragment extends BaseFragment<BindPhonePresenter, FragmentBindPhoneBinding> implements BindPhoneContract.BindPhoneView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(mContext, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        mBinding.setPresenter(mPresenter);
        // The token is stored on the presenter at setup, before any send or completePhone call can
        // use it; getArguments() must be non-null here.
        mPresenter.mWxToken = getArguments().getString("wxToken");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_send) {
            // Type "2" is passed as is to the presenter; the SMS login screen uses "1" for its own
            // sends.
            mPresenter.sendVerifyCode("2");
        }
    }

    @Override
    public void loginSuccess() {
        // Ends as the login screen's WeChat login does.
        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).loginSuccess();
        }
    }

    @Override
    protected void initListener() {
        mBinding.etSmsCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String lastVerifyCode) {
                // This fires only when the box reports a full code, so the presenter gets the
                // whole code once rather than each keystroke; onChange is left empty.
                mPresenter.completePhone(lastVerifyCode);
            }

            @Override
            public void onChange(String changeValue) {

            }
        });
    }
}
